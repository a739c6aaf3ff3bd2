/*
 * Registers the reviews and inbox recent-search view models in a Dagger map keyed by view model
 * class.
 */
package com.nordetia.android.legacy.recentsearch.di

import androidx.lifecycle.ViewModel
import com.nordetia.android.core.application.ViewModelKey
import com.nordetia.android.legacy.inbox.filter.viewmodel.InboxRecentSearchViewModel
import com.nordetia.android.legacy.reviews.filter.viewmodel.ReviewsRecentSearchViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class RecentSearchViewModelModule {
    @ViewModelKey(ReviewsRecentSearchViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindReviewsRecentSearchViewModel(recentSearchViewModel: ReviewsRecentSearchViewModel): ViewModel

    @ViewModelKey(InboxRecentSearchViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindInboxRecentSearchViewModel(recentSearchViewModel: InboxRecentSearchViewModel): ViewModel
}
