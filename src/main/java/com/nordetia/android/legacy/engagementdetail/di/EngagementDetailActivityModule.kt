/*
 * Dagger module that generates an Android injector for EngagementDetailFragment, so the fragment
 * gets its dependencies from a subcomponent.
 */
package com.nordetia.android.legacy.engagementdetail.di

import com.nordetia.android.core.application.PerFragment
import com.nordetia.android.legacy.engagementdetail.view.EngagementDetailFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EngagementDetailActivityModule {

    /**
     * Bindings marked PerFragment live as long as this fragment's subcomponent.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun engagementDetailFragmentInjector():
            EngagementDetailFragment
}
