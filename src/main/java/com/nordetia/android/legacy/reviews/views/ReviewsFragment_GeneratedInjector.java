/*
 * Declares the single hook for injecting members into a ReviewsFragment.
 */
package com.nordetia.android.legacy.reviews.views;

public interface ReviewsFragment_GeneratedInjector {
  void injectReviewsFragment(ReviewsFragment reviewsFragment);
}
