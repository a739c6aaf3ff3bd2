/*
 * Lists the reviews-filter fragments that can receive member injection through dagger.android.
 * Each abstract method marked ContributesAndroidInjector yields a PerFragment subcomponent for the
 * fragment type it returns. The nine methods cover the filter bottom sheet, its tags, digest,
 * saved-views, networks, time-range and ratings screens, and the sort and time-range bottom
 * sheets. The methods are never called; only their return types and annotations matter.
 */
package com.nordetia.android.reviews.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.reviews.filter.view.ReviewsFilterBottomSheetFragment;
import com.nordetia.android.reviews.filter.view.digest.ReviewsFilterDigestFragment;
import com.nordetia.android.reviews.filter.view.networks.ReviewsFilterNetworksFragment;
import com.nordetia.android.reviews.filter.view.ratings.ReviewsFilterRatingsFragment;
import com.nordetia.android.reviews.filter.view.reviewsview.ReviewsFilterSavedViewsFragment;
import com.nordetia.android.reviews.filter.view.sort.ReviewsFilterSortByBottomSheetFragment;
import com.nordetia.android.reviews.filter.view.tags.ReviewsFilterTagsFragment;
import com.nordetia.android.reviews.filter.view.timerange.ReviewsFilterTimeRangeBottomSheetFragment;
import com.nordetia.android.reviews.filter.view.timerange.ReviewsFilterTimeRangeFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ReviewsFilterModule {

    /**
     * Each method must return a distinct fragment class, since the injector map is keyed by that
     * class and a repeat would be a duplicate key.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract ReviewsFilterBottomSheetFragment provideReviewsFilterBottomSheetFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract ReviewsFilterTagsFragment provideReviewsFilterTagsFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract ReviewsFilterDigestFragment provideReviewsFilterDigestFragmentInjector();

    /**
     * Its name lacks the Injector suffix used by most siblings, but it registers a fragment
     * injector just like they do.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract ReviewsFilterSavedViewsFragment provideReviewsFilterSavedViewsFragment();

    @PerFragment
    @ContributesAndroidInjector
    abstract ReviewsFilterNetworksFragment provideReviewsFilterNetworksFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract ReviewsFilterTimeRangeFragment provideReviewsFilterTimeRangeFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract ReviewsFilterRatingsFragment provideReviewsFilterRatingsFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract ReviewsFilterSortByBottomSheetFragment provideReviewsFilterSortByBottomSheetFragment();

    /**
     * This bottom sheet and ReviewsFilterTimeRangeFragment are separate classes, so each gets its
     * own injector entry.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract ReviewsFilterTimeRangeBottomSheetFragment provideReviewsFilterTimeRangeBottomSheetFragment();
}
