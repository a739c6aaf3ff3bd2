/*
 * Dagger module that generates per-fragment-scoped injector subcomponents for the options fragment
 * and the options type list fragment.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.ui

import com.nordetia.android.core.application.PerFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class GoogleMyBusinessOptionsActivityModule {

    @PerFragment
    @ContributesAndroidInjector
    abstract fun googleMyBusinessOptionsFragmentInjector(): GoogleMyBusinessOptionsFragment

    /**
     * Without this binding the type list fragment cannot be injected, even when it is hosted by
     * the same activity.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun googleMyBusinessOptionsTypeListFragmentInjector(): GoogleMyBusinessOptionsTypeListFragment
}
