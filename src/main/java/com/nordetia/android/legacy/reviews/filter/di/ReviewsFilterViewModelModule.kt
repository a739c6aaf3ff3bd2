/*
 * Adds the two reviews filter view models to a Dagger multibound map from ViewModel class to
 * ViewModel, so whatever consumes that map can look each one up by its class.
 */
package com.nordetia.android.legacy.reviews.filter.di

import androidx.lifecycle.ViewModel
import com.nordetia.android.core.application.ViewModelKey
import com.nordetia.android.legacy.reviews.filter.viewmodel.ReviewsFilterViewModel
import com.nordetia.android.legacy.reviews.filter.viewmodel.ReviewsTimeRangeViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ReviewsFilterViewModelModule {
    /**
     * Binds requires each view model to be injectable itself; two bindings with the same
     * ViewModelKey class in this map fail the build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ReviewsFilterViewModel::class)
    abstract fun bindReviewsFilterViewModel(viewModel: ReviewsFilterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReviewsTimeRangeViewModel::class)
    abstract fun bindReviewsTimeRangeViewModel(viewModel: ReviewsTimeRangeViewModel): ViewModel
}
