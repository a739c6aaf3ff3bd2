/*
 * Adds the inbox and reviews recent-search view models to the view model map, each keyed by its
 * own class.
 */
package com.nordetia.android.recentsearch.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.inbox.filter.viewmodel.InboxRecentSearchViewModel;
import com.nordetia.android.reviews.filter.viewmodel.ReviewsRecentSearchViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * Both methods bind a concrete view model as ViewModel. Adding a binding whose key is already
 * bound elsewhere in the same component fails at compile time.
 */
@Module
public abstract class RecentSearchViewModelModule {

    /**
     * Inbox filter related view models
     **/

    @ViewModelKey(InboxRecentSearchViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindInboxRecentSearchViewModel(InboxRecentSearchViewModel viewModel);

    /**
     * Reviews filter related view models
     **/

    @ViewModelKey(ReviewsRecentSearchViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindReviewsRecentSearchViewModel(ReviewsRecentSearchViewModel viewModel);
}
