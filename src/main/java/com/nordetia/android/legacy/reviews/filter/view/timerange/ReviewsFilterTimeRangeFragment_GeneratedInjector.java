package com.nordetia.android.legacy.reviews.filter.view.timerange;

/**
 * The Hilt component implements this to inject the time-range fragment's fields.
 */
public interface ReviewsFilterTimeRangeFragment_GeneratedInjector {
  void injectReviewsFilterTimeRangeFragment(
      ReviewsFilterTimeRangeFragment reviewsFilterTimeRangeFragment);
}
