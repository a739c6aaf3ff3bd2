/*
 * Supplies FeedlyDetailViewModel instances from a single PublishingManager provider: get resolves
 * the provider on each call and hands the result to newInstance, which calls the constructor.
 */
package com.nordetia.android.legacy.feeds.rss.detail;

import com.nordetia.android.legacy.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedlyDetailViewModel_Factory implements Factory<FeedlyDetailViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  public FeedlyDetailViewModel_Factory(Provider<PublishingManager> publishingManagerProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
  }

  @Override
  public FeedlyDetailViewModel get() {
    // A PublishingManager is requested again on every get; nothing is cached in this factory.
    return newInstance(publishingManagerProvider.get());
  }

  public static FeedlyDetailViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider) {
    return new FeedlyDetailViewModel_Factory(publishingManagerProvider);
  }

  public static FeedlyDetailViewModel newInstance(PublishingManager publishingManager) {
    return new FeedlyDetailViewModel(publishingManager);
  }
}
