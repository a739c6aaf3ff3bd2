/*
 * Builds QueueFilterViewModel instances for Dagger from a PublishingManager provider. get resolves
 * the provider and passes the result to newInstance, which calls the constructor.
 */
package com.nordetia.android.queue.viewmodel;

import com.nordetia.android.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueueFilterViewModel_Factory implements Factory<QueueFilterViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  public QueueFilterViewModel_Factory(Provider<PublishingManager> publishingManagerProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
  }

  @Override
  public QueueFilterViewModel get() {
    // The provider is queried on every call, and each call builds a new view model.
    return newInstance(publishingManagerProvider.get());
  }

  public static QueueFilterViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider) {
    return new QueueFilterViewModel_Factory(publishingManagerProvider);
  }

  public static QueueFilterViewModel newInstance(PublishingManager publishingManager) {
    return new QueueFilterViewModel(publishingManager);
  }
}
