/*
 * Registers a Dagger Android injector for SearchTagFragment in the Hilt activity component, so
 * that fragment can be field-injected.
 */
package com.nordetia.android.legacy.tagging.di

import com.nordetia.android.core.application.PerFragment
import com.nordetia.android.legacy.tagging.view.SearchTagFragment

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.android.ContributesAndroidInjector

@Module
@InstallIn(ActivityComponent::class)
abstract class TagsListActivityModule {

    /**
     * Dagger places the scope annotation on the generated fragment subcomponent.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun searchTagFragmentInjector(): SearchTagFragment

}
