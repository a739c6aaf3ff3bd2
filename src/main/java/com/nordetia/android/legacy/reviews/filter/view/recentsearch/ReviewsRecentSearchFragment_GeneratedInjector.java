/*
 * Declares the one method a component exposes to inject a ReviewsRecentSearchFragment's fields.
 */
package com.nordetia.android.legacy.reviews.filter.view.recentsearch;

public interface ReviewsRecentSearchFragment_GeneratedInjector {
  void injectReviewsRecentSearchFragment(ReviewsRecentSearchFragment reviewsRecentSearchFragment);
}
