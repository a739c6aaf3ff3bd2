/*
 * Declares the one method a component exposes to inject a ReviewsFilterSavedViewsFragment's
 * fields.
 */
package com.nordetia.android.legacy.reviews.filter.view.reviewsview;

public interface ReviewsFilterSavedViewsFragment_GeneratedInjector {
  void injectReviewsFilterSavedViewsFragment(
      ReviewsFilterSavedViewsFragment reviewsFilterSavedViewsFragment);
}
