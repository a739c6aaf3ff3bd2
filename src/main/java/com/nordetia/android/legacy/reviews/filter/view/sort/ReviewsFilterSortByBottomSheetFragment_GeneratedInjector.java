/*
 * Declares the one method a component exposes to inject a ReviewsFilterSortByBottomSheetFragment's
 * fields.
 */
package com.nordetia.android.legacy.reviews.filter.view.sort;

public interface ReviewsFilterSortByBottomSheetFragment_GeneratedInjector {
  void injectReviewsFilterSortByBottomSheetFragment(
      ReviewsFilterSortByBottomSheetFragment reviewsFilterSortByBottomSheetFragment);
}
