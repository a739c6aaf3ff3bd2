/*
 * Supplies PublishingMessageManager from two providers, a PublishingManager and a
 * RetweetMetaDataApiResponseMapper, which are resolved only inside get() and passed in that order.
 * If the first provider is a PublishingManager_Factory, every get() here builds a new
 * PublishingManager with all 27 of its dependencies.
 */
package com.nordetia.android.publishing.repository;

import com.nordetia.android.compose.repository.domain.RetweetMetaDataApiResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishingMessageManager_Factory implements Factory<PublishingMessageManager> {

  private final Provider<PublishingManager> publishingManagerProvider;
  private final Provider<RetweetMetaDataApiResponseMapper> retweetMetaDataMapperProvider;

  public PublishingMessageManager_Factory(Provider<PublishingManager> publishingManagerProvider,
      Provider<RetweetMetaDataApiResponseMapper> retweetMetaDataMapperProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.retweetMetaDataMapperProvider = retweetMetaDataMapperProvider;
  }

  @Override
  public PublishingMessageManager get() {
    // The manager's provider is asked before the mapper's, so an exception from the first stops
    // the call before the mapper is requested.
    return new PublishingMessageManager(publishingManagerProvider.get(), retweetMetaDataMapperProvider.get());
  }

  public static PublishingMessageManager_Factory create(Provider<PublishingManager> publishingManagerProvider,
      Provider<RetweetMetaDataApiResponseMapper> retweetMetaDataMapperProvider) {
    return new PublishingMessageManager_Factory(publishingManagerProvider, retweetMetaDataMapperProvider);
  }

  /**
   * Skips both providers; the caller supplies resolved objects in the same order as get().
   */
  public static PublishingMessageManager newInstance(PublishingManager publishingManager,
      RetweetMetaDataApiResponseMapper retweetMetaDataMapper) {
    return new PublishingMessageManager(publishingManager, retweetMetaDataMapper);
  }
}
