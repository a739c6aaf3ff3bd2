/*
 * Declares the hook an injection component calls to fill the fields of a
 * ReviewsFilterNetworksFragment.
 */
package com.nordetia.android.legacy.reviews.filter.view.networks;

public interface ReviewsFilterNetworksFragment_GeneratedInjector {
  void injectReviewsFilterNetworksFragment(ReviewsFilterNetworksFragment reviewsFilterNetworksFragment);
}
