/*
 * Builds a PinterestBoardViewModel from a PublishingManager taken from its provider.
 */
package com.nordetia.android.publishing.pinterest.viewmodel;

import com.nordetia.android.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinterestBoardViewModel_Factory implements Factory<PinterestBoardViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  public PinterestBoardViewModel_Factory(Provider<PublishingManager> publishingManagerProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
  }

  @Override
  public PinterestBoardViewModel get() {
    // Every get creates a new view model, because nothing here caches the result.
    return newInstance(publishingManagerProvider.get());
  }

  public static PinterestBoardViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider) {
    return new PinterestBoardViewModel_Factory(publishingManagerProvider);
  }

  /**
   * Lets callers that already hold a manager build the view model without a provider.
   */
  public static PinterestBoardViewModel newInstance(PublishingManager publishingManager) {
    return new PinterestBoardViewModel(publishingManager);
  }
}
