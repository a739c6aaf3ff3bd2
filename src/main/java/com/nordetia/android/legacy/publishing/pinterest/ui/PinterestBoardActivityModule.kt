/*
 * Dagger module that generates a per-fragment-scoped injector subcomponent for
 * PinterestBoardFragment.
 */
package com.nordetia.android.legacy.publishing.pinterest.ui

import com.nordetia.android.core.application.PerFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PinterestBoardActivityModule {

    @PerFragment
    @ContributesAndroidInjector
    abstract fun pinterestBoardFragmentInjector(): PinterestBoardFragment
}
