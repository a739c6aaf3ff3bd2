/*
 * Declares the single method through which a component injects ReviewsFilterBottomSheetFragment.
 */
package com.nordetia.android.legacy.reviews.filter.view;

public interface ReviewsFilterBottomSheetFragment_GeneratedInjector {
  void injectReviewsFilterBottomSheetFragment(
      ReviewsFilterBottomSheetFragment reviewsFilterBottomSheetFragment);
}
