/*
 * Creates ReviewsFilterSavedViewsAdapter instances. Each adapter is built around an item callback
 * taken fresh from the stored provider on every get() call, and the factory holds no other state.
 */
package com.nordetia.android.legacy.reviews.filter.view.reviewsview.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsFilterSavedViewsAdapter_Factory implements Factory<ReviewsFilterSavedViewsAdapter> {
  private final Provider<ReviewsViewFilterItemCallback> itemCallbackProvider;

  public ReviewsFilterSavedViewsAdapter_Factory(
      Provider<ReviewsViewFilterItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ReviewsFilterSavedViewsAdapter get() {
    return newInstance(itemCallbackProvider.get());
  }

  public static ReviewsFilterSavedViewsAdapter_Factory create(
      Provider<ReviewsViewFilterItemCallback> itemCallbackProvider) {
    return new ReviewsFilterSavedViewsAdapter_Factory(itemCallbackProvider);
  }

  /**
   * This method bypasses the provider: the caller passes the callback directly, and a new adapter
   * is constructed on every call with that callback.
   */
  public static ReviewsFilterSavedViewsAdapter newInstance(
      ReviewsViewFilterItemCallback itemCallback) {
    return new ReviewsFilterSavedViewsAdapter(itemCallback);
  }
}
