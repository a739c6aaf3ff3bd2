/*
 * Declares the one method that injects ReviewsActivity's members from the dependency graph.
 */
package com.nordetia.android.reviews.ui;

public interface ReviewsActivity_GeneratedInjector {
  void injectReviewsActivity(ReviewsActivity reviewsActivity);
}
