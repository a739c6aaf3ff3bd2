/*
 * Dagger module that registers per-fragment injectors for the inbox filter screens. Each abstract
 * method carries @ContributesAndroidInjector, so Dagger generates a subcomponent and an
 * AndroidInjector for the fragment type the method returns, and the method itself is never called.
 * The @PerFragment scope goes on each generated subcomponent, so bindings with that scope are
 * created once for each injected fragment instance.
 */
package com.nordetia.android.legacy.inbox.filter.di

import com.nordetia.android.core.application.PerFragment
import com.nordetia.android.legacy.inbox.filter.view.InboxFilterBottomSheetFragment
import com.nordetia.android.legacy.inbox.filter.view.brandkeywords.InboxFilterKeywordsFragment
import com.nordetia.android.legacy.inbox.filter.view.digest.InboxFilterDigestFragment
import com.nordetia.android.legacy.inbox.filter.view.inboxview.InboxViewFilterFragment
import com.nordetia.android.legacy.inbox.filter.view.messagetype.InboxFilterMessageTypesFragment
import com.nordetia.android.legacy.inbox.filter.view.networks.InboxFilterNetworksFragment
import com.nordetia.android.legacy.inbox.filter.view.sort.InboxFilterSortByFragment
import com.nordetia.android.legacy.inbox.filter.view.timerange.InboxFilterTimeRangeBottomSheetFragment
import com.nordetia.android.legacy.inbox.filter.view.timerange.InboxFilterTimeRangeFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The injectors are only generated and reachable when this module is included in a component that
 * provides the dagger.android injector map.
 */
@Module
abstract class InboxFilterModule {
    /**
     * A new filter fragment that relies on dagger.android injection needs its own entry like this
     * one, because lookup is by the fragment's concrete class.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideInboxFilterBottomSheetFragmentInjector(): InboxFilterBottomSheetFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideInboxViewFilterFragmentInjector(): InboxViewFilterFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideInboxFilterNetworksFragmentInjector(): InboxFilterNetworksFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideInboxFilterKeywordsFragmentInjector(): InboxFilterKeywordsFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideInboxFilterMessageTypesFragmentInjector(): InboxFilterMessageTypesFragment

    /**
     * The time range screen has two separate fragment classes, so each one needs its own injector.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideFilterTimeRangeBottomSheetFragmentInjector(): InboxFilterTimeRangeBottomSheetFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideInboxFilterTimeRangeFragmentInjector(): InboxFilterTimeRangeFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideInboxFilterSortByFragmentInjector(): InboxFilterSortByFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideInboxFilterDigestFragmentInjector(): InboxFilterDigestFragment
}
