/*
 * Declares the one method a component uses to inject ReviewsFilterDigestFragment.
 */
package com.nordetia.android.legacy.reviews.filter.view.digest;

public interface ReviewsFilterDigestFragment_GeneratedInjector {
  void injectReviewsFilterDigestFragment(
      ReviewsFilterDigestFragment reviewsFilterDigestFragment);
}
