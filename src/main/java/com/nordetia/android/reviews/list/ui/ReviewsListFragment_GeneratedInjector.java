/*
 * Declares a hook that injects dependencies into a ReviewsListFragment.
 */
package com.nordetia.android.reviews.list.ui;

public interface ReviewsListFragment_GeneratedInjector {
  void injectReviewsListFragment(ReviewsListFragment reviewsListFragment);
}
