/*
 * Declares the hook an injection component calls to fill the fields of a
 * ReviewsFilterRatingsFragment.
 */
package com.nordetia.android.legacy.reviews.filter.view.ratings;

public interface ReviewsFilterRatingsFragment_GeneratedInjector {
  void injectReviewsFilterRatingsFragment(ReviewsFilterRatingsFragment reviewsFilterRatingsFragment);
}
