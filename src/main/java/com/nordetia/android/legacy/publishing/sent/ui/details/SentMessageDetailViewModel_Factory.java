/*
 * Builds SentMessageDetailViewModel instances for Dagger from Providers of a PublishingManager, a
 * SentMessageDetailRepository and CoroutineDispatchers. create wraps the three providers in a new
 * factory. get queries each one once, in that order, and passes the results to newInstance, which
 * forwards them to the constructor unchanged.
 */
package com.nordetia.android.legacy.publishing.sent.ui.details;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;
import com.nordetia.android.legacy.publishing.sent.data.SentMessageDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SentMessageDetailViewModel_Factory implements Factory<SentMessageDetailViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<SentMessageDetailRepository> sentRepositoryProvider;

  /**
   * Despite its singular name, this field supplies a CoroutineDispatchers object, which becomes
   * the view model's third argument.
   */
  private final Provider<CoroutineDispatchers> coroutineDispatcherProvider;

  public SentMessageDetailViewModel_Factory(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<SentMessageDetailRepository> sentRepositoryProvider,
      Provider<CoroutineDispatchers> coroutineDispatcherProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.sentRepositoryProvider = sentRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public SentMessageDetailViewModel get() {
    // Providers are queried left to right on every call, so a failure in an earlier provider stops
    // the later ones from running and no view model is returned.
    return newInstance(publishingManagerProvider.get(), sentRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static SentMessageDetailViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<SentMessageDetailRepository> sentRepositoryProvider,
      Provider<CoroutineDispatchers> coroutineDispatcherProvider) {
    return new SentMessageDetailViewModel_Factory(publishingManagerProvider, sentRepositoryProvider, coroutineDispatcherProvider);
  }

  public static SentMessageDetailViewModel newInstance(PublishingManager publishingManager,
      SentMessageDetailRepository sentRepository, CoroutineDispatchers coroutineDispatcher) {
    return new SentMessageDetailViewModel(publishingManager, sentRepository, coroutineDispatcher);
  }
}
