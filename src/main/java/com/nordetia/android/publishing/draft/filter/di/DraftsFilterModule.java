/*
 * Declares Dagger Android injectors for the author and profile draft filter fragments, each with
 * its own PerFragment subcomponent so scoped objects live as long as that fragment's injection
 * graph.
 */
package com.nordetia.android.publishing.draft.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.publishing.draft.filter.view.authors.DraftFilterAuthorFragment;
import com.nordetia.android.publishing.draft.filter.view.profiles.DraftFilterProfileFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class DraftsFilterModule {

    /**
     * Each of these methods is a marker that gets a fragment-scoped subcomponent; it is never
     * called directly.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract DraftFilterAuthorFragment provideDraftFilterAuthorFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract DraftFilterProfileFragment provideDraftFilterProfileFragmentInjector();

}
