/*
 * Declares the one injection method through which a ReviewsFilterTimeRangeBottomSheetFragment
 * receives its dependencies.
 */
package com.nordetia.android.legacy.reviews.filter.view.timerange;

public interface ReviewsFilterTimeRangeBottomSheetFragment_GeneratedInjector {
  void injectReviewsFilterTimeRangeBottomSheetFragment(
      ReviewsFilterTimeRangeBottomSheetFragment reviewsFilterTimeRangeBottomSheetFragment);
}
