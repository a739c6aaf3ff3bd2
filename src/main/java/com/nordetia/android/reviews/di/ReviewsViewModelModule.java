/*
 * Declares the bindings for the reviews screens. Two view models go into a Dagger map keyed by
 * their class, a PagedList.Config with fixed paging is provided, and ReviewsRepositoryImpl is
 * bound as the engagement bulk repository. ReviewsModule and the two listed view-model modules are
 * included, so their bindings come along wherever this module is installed.
 */
package com.nordetia.android.reviews.di;

import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.inbox.repository.EngagementRepository;
import com.nordetia.android.recentsearch.di.RecentSearchViewModelModule;
import com.nordetia.android.reviews.filter.di.ReviewsFilterViewModelModule;
import com.nordetia.android.reviews.filter.view.tags.viewmodel.ReviewsFilterTagsViewModel;
import com.nordetia.android.reviews.repository.ReviewsRepositoryImpl;
import com.nordetia.android.reviews.viewmodel.ReviewsViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

@Module(
    includes = {
        ReviewsModule.class,
        ReviewsFilterViewModelModule.class,
        RecentSearchViewModelModule.class
    }
)
public abstract class ReviewsViewModelModule {

    // Puts ReviewsViewModel into the ViewModel map under its own class; a second entry with the
    // same key would be rejected as a duplicate.
    @ViewModelKey(ReviewsViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindReviewsViewModel(ReviewsViewModel reviewsViewModel);

    @ViewModelKey(ReviewsFilterTagsViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindReviewsFilterTagsViewModel(ReviewsFilterTagsViewModel reviewsFilterTagsViewModel);

    @Provides
    static PagedList.Config providePagedConfig() {
        // With placeholders off, the list holds only loaded items. Each page loads 20, and with
        // the builder's default initial hint of three pages the first load asks for 60.
        return new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(20)
                .build();
    }

    // Requests for EngagementBulkRepository are served by ReviewsRepositoryImpl, which Dagger must
    // be able to construct.
    @Binds
    abstract EngagementRepository.EngagementBulkRepository bindReviewsRepository(ReviewsRepositoryImpl reviewsRepository);
}
