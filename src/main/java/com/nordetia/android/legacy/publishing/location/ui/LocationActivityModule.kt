/*
 * Dagger module that generates per-fragment-scoped injectors for the network list fragment and the
 * suggested location fragment, so both can be injected.
 */
package com.nordetia.android.legacy.publishing.location.ui

import com.nordetia.android.core.application.PerFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LocationActivityModule {

    @PerFragment
    @ContributesAndroidInjector
    abstract fun networkListFragmentInjector(): LocationNetworkListFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun suggestedLocationFragmentInjector(): SuggestedLocationFragment
}
