/*
 * Creates SentMessageDetailViewModel objects for Dagger by combining a PublishingManager and a
 * SentMessageDetailRepository taken from providers. get() resolves both providers and passes them
 * to newInstance, which calls the view model constructor. create wraps a pair of providers into a
 * new factory.
 */
package com.nordetia.android.sent.viewmodel;

import com.nordetia.android.publishing.repository.PublishingManager;
import com.nordetia.android.sent.repository.SentMessageDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SentMessageDetailViewModel_Factory implements Factory<SentMessageDetailViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<SentMessageDetailRepository> sentRepositoryProvider;

  public SentMessageDetailViewModel_Factory(Provider<PublishingManager> publishingManagerProvider,
      Provider<SentMessageDetailRepository> sentRepositoryProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.sentRepositoryProvider = sentRepositoryProvider;
  }

  /**
   * Both providers are resolved on every call; whether two view models share a repository or
   * publishing manager depends only on how those providers are scoped.
   */
  @Override
  public SentMessageDetailViewModel get() {
    return newInstance(publishingManagerProvider.get(), sentRepositoryProvider.get());
  }

  public static SentMessageDetailViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<SentMessageDetailRepository> sentRepositoryProvider) {
    return new SentMessageDetailViewModel_Factory(publishingManagerProvider, sentRepositoryProvider);
  }

  public static SentMessageDetailViewModel newInstance(PublishingManager publishingManager,
      SentMessageDetailRepository sentRepository) {
    return new SentMessageDetailViewModel(publishingManager, sentRepository);
  }
}
