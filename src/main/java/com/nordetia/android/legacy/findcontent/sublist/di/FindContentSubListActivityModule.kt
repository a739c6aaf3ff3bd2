/*
 * Registers Dagger Android injectors for four filter fragments of the sub-list screen, so that
 * each fragment can receive its dependencies once it is attached. Each abstract method carries
 * @ContributesAndroidInjector, so Dagger generates a subcomponent for the method's return type.
 * @PerFragment then gives that subcomponent its scope.
 */
package com.nordetia.android.legacy.findcontent.sublist.di

import com.nordetia.android.core.application.PerFragment
import com.nordetia.android.legacy.findcontent.sublist.filter.general.digest.view.SubListFilterDigestFragment
import com.nordetia.android.legacy.findcontent.sublist.filter.general.sort.view.SubListFilterSortOptionsFragment
import com.nordetia.android.legacy.findcontent.sublist.filter.general.timerange.view.SubListFilterTimeRangeFragment
import com.nordetia.android.legacy.findcontent.sublist.filter.general.view.SubListFilterGeneralBottomSheetFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The class is abstract because Dagger only reads these methods at compile time and never calls
 * them, which is why unused warnings are suppressed.
 */
@Module
@Suppress("unused")
abstract class FindContentSubListActivityModule {

    /**
     * This annotation specifies that dagger should generate a module to provide an injected [SubListFilterGeneralBottomSheetFragment]
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideFilterSubListGeneralBottomSheetFragmentInjector(): SubListFilterGeneralBottomSheetFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideFilterDigestFragmentInjector(): SubListFilterDigestFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideFilterTimeRangeFragmentInjector(): SubListFilterTimeRangeFragment

    /**
     * Scoped objects live as long as the subcomponent built for one fragment instance, so each new
     * fragment instance gets fresh ones.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideFilterSortOptionsFragmentInjector(): SubListFilterSortOptionsFragment
}
