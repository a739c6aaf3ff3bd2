/*
 * Adds ReviewsFilterViewModel and ReviewsTimeRangeViewModel to a multibound map of ViewModel
 * bindings keyed by class. Code holding that map can then create either view model from its class.
 * Each Binds method only exposes the view model's own injectable type as a ViewModel.
 */
package com.nordetia.android.reviews.filter.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.reviews.filter.viewmodel.ReviewsFilterViewModel;
import com.nordetia.android.reviews.filter.viewmodel.ReviewsTimeRangeViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class ReviewsFilterViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ReviewsFilterViewModel.class)
    abstract ViewModel bindReviewsFilterViewModel(ReviewsFilterViewModel reviewsFilterViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ReviewsTimeRangeViewModel.class)
    abstract ViewModel bindReviewsTimeRangeViewModel(ReviewsTimeRangeViewModel reviewsTimeRangeViewModel);

}
