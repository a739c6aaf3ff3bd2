/*
 * Creates QueueViewModel objects for Dagger from six providers: a publishing manager, the global
 * data repository, the queue config repository, an analytics provider, a publishing view model
 * utility and the queue message use case. The constructor and create() only store these providers,
 * so nothing is resolved when the factory is built. Each get() call pulls one value from every
 * provider and hands them to newInstance, which calls the view model constructor directly.
 * newInstance can also build a view model from ready objects without any providers.
 */
package com.nordetia.android.legacy.publishing.queue.viewmodel;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.publishing.queue.domain.usecase.GetQueueMessagesUseCase;
import com.nordetia.android.legacy.publishing.queue.filter.repository.QueueConfigRepository;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;
import com.nordetia.android.legacy.publishing.viewmodel.PublishingViewModelUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueueViewModel_Factory implements Factory<QueueViewModel> {
  /**
   * The field names follow the constructor parameters. filterRepositoryProvider supplies a
   * QueueConfigRepository, and analyticsProvider supplies an Analytics.AnalyticsProvider rather
   * than an Analytics.
   */
  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<QueueConfigRepository> filterRepositoryProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider;

  private final Provider<GetQueueMessagesUseCase> getQueueMessagesUseCaseProvider;

  /**
   * Keeps all six providers unread until get().
   */
  public QueueViewModel_Factory(Provider<PublishingManager> publishingManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<QueueConfigRepository> filterRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider,
      Provider<GetQueueMessagesUseCase> getQueueMessagesUseCaseProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.publishingViewModelUtilityProvider = publishingViewModelUtilityProvider;
    this.getQueueMessagesUseCaseProvider = getQueueMessagesUseCaseProvider;
  }

  @Override
  public QueueViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. Whether
    // each call gets a new or a shared object depends on the binding behind each provider, not on
    // this factory.
    return newInstance(publishingManagerProvider.get(), globalDataRepositoryProvider.get(), filterRepositoryProvider.get(), analyticsProvider.get(), publishingViewModelUtilityProvider.get(), getQueueMessagesUseCaseProvider.get());
  }

  public static QueueViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<QueueConfigRepository> filterRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider,
      Provider<GetQueueMessagesUseCase> getQueueMessagesUseCaseProvider) {
    return new QueueViewModel_Factory(publishingManagerProvider, globalDataRepositoryProvider, filterRepositoryProvider, analyticsProvider, publishingViewModelUtilityProvider, getQueueMessagesUseCaseProvider);
  }

  /**
   * The argument order must match the QueueViewModel constructor. All six parameter types differ,
   * so swapping two positions fails to compile instead of silently passing the wrong object.
   */
  public static QueueViewModel newInstance(PublishingManager publishingManager,
      GlobalDataRepository globalDataRepository, QueueConfigRepository filterRepository,
      Analytics.AnalyticsProvider analytics, PublishingViewModelUtility publishingViewModelUtility,
      GetQueueMessagesUseCase getQueueMessagesUseCase) {
    return new QueueViewModel(publishingManager, globalDataRepository, filterRepository, analytics, publishingViewModelUtility, getQueueMessagesUseCase);
  }
}
