/*
 * Dagger module for LocationActivity that binds the activity as the per-activity Activity and
 * generates injectors for its two fragments, each with its own module, on top of
 * InjectableActivityModule.
 */
package com.nordetia.android.publishing.location.ui

import android.app.Activity
import com.nordetia.android.application.PerActivity
import com.nordetia.android.application.PerFragment
import com.nordetia.android.common.di.InjectableActivityModule
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [InjectableActivityModule::class])
abstract class LocationActivityModule {

    @PerActivity
    @Binds
    abstract fun activity(locationActivity: LocationActivity): Activity

    /**
     * Each generated subcomponent is scoped PerFragment, so its bindings live as long as that
     * fragment does.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [LocationNetworkListFragmentModule::class])
    abstract fun networkListFragmentInjector(): LocationNetworkListFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [SuggestedLocationFragmentModule::class])
    abstract fun suggestedLocationFragmentInjector(): SuggestedLocationFragment

}
