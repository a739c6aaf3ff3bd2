/*
 * Declares the one hook that injects dependencies into a ReviewDetailsNavHostActivity.
 */
package com.nordetia.android.reviews;

public interface ReviewDetailsNavHostActivity_GeneratedInjector {
  void injectReviewDetailsNavHostActivity(ReviewDetailsNavHostActivity reviewDetailsNavHostActivity);
}
