/*
 * Declares Dagger Android injectors for eight reviews filter fragments, covering both the filter
 * screens and their bottom sheets. Each method gives its fragment type a generated subcomponent
 * scoped with PerFragment. Each subcomponent gets its dependencies from the component that
 * includes this module. A fragment type with no method here has no injector, and injecting it
 * fails at runtime.
 */
package com.nordetia.android.legacy.reviews.filter.di

import com.nordetia.android.core.application.PerFragment
import com.nordetia.android.legacy.reviews.filter.view.ReviewsFilterBottomSheetFragment
import com.nordetia.android.legacy.reviews.filter.view.digest.ReviewsFilterDigestFragment
import com.nordetia.android.legacy.reviews.filter.view.networks.ReviewsFilterNetworksFragment
import com.nordetia.android.legacy.reviews.filter.view.ratings.ReviewsFilterRatingsFragment
import com.nordetia.android.legacy.reviews.filter.view.reviewsview.ReviewsFilterSavedViewsFragment
import com.nordetia.android.legacy.reviews.filter.view.sort.ReviewsFilterSortByBottomSheetFragment
import com.nordetia.android.legacy.reviews.filter.view.timerange.ReviewsFilterTimeRangeBottomSheetFragment
import com.nordetia.android.legacy.reviews.filter.view.timerange.ReviewsFilterTimeRangeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract because it holds only annotated declarations; Dagger generates the code from them and
 * never creates an instance.
 */
@Module
abstract class ReviewsFilterModule {
    /**
     * PerFragment is applied to the generated subcomponent, and a new subcomponent is built for
     * each injection, so PerFragment-scoped objects are shared within one fragment instance and
     * recreated for the next.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideReviewsFilterBottomSheetFragmentInjector(): ReviewsFilterBottomSheetFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideReviewsFilterDigestFragmentInjector(): ReviewsFilterDigestFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideReviewsFilterNetworksFragmentInjector(): ReviewsFilterNetworksFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideReviewsFilterRatingsFragmentInjector(): ReviewsFilterRatingsFragment

    /**
     * The time-range fragment and its bottom-sheet version are separate classes, and injectors are
     * matched by exact class, so each needs its own declaration.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideReviewsFilterTimeRangeFragmentInjector(): ReviewsFilterTimeRangeFragment

    /**
     * Unlike the methods above, this name lacks the Injector suffix; Dagger ignores method names
     * and uses only the return type.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideReviewsFilterSavedViewsFragment(): ReviewsFilterSavedViewsFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideReviewsFilterSortByBottomSheetFragment(): ReviewsFilterSortByBottomSheetFragment

    /**
     * The bottom-sheet fragments here are declared the same way as plain fragments.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideReviewsFilterTimeRangeBottomSheetFragment(): ReviewsFilterTimeRangeBottomSheetFragment
}
