/*
 * Dagger module that generates injectors for the two draft filter fragments, the author filter and
 * the profile filter.
 */
package com.nordetia.android.legacy.publishing.draft.filter.di

import com.nordetia.android.core.application.PerFragment
import com.nordetia.android.legacy.publishing.draft.filter.view.authors.DraftFilterAuthorFragment
import com.nordetia.android.legacy.publishing.draft.filter.view.profiles.DraftFilterProfileFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DraftsFilterModule {
    /**
     * Each method yields its own PerFragment subcomponent, so the author and profile fragments
     * never share scoped objects.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideDraftFilterAuthorFragmentInjector(): DraftFilterAuthorFragment

    /**
     * Adding another filter fragment needs another method like this one before it can be injected.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideDraftFilterProfileFragmentInjector(): DraftFilterProfileFragment
}
