/*
 * Builds FeedRssViewModel instances for Dagger. The constructor stores one Provider per
 * dependency. Each get() call asks all three providers for a value and passes the values to
 * newInstance, which calls the view model constructor.
 */
package com.nordetia.android.legacy.feeds.rss.viewmodel;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.feeds.rss.repository.FeedRssRepository;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedRssViewModel_Factory implements Factory<FeedRssViewModel> {
  private final Provider<FeedRssRepository> repositoryProvider;

  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public FeedRssViewModel_Factory(Provider<FeedRssRepository> repositoryProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.publishingManagerProvider = publishingManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FeedRssViewModel get() {
    // Every provider is queried again on each get() call, so each call yields a new view model.
    // Whether two view models share a repository, publishing manager or analytics object depends
    // on how those providers are bound.
    return newInstance(repositoryProvider.get(), publishingManagerProvider.get(), analyticsProvider.get());
  }

  public static FeedRssViewModel_Factory create(Provider<FeedRssRepository> repositoryProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    // create only wraps the providers, and nothing is resolved until get() runs.
    return new FeedRssViewModel_Factory(repositoryProvider, publishingManagerProvider, analyticsProvider);
  }

  public static FeedRssViewModel newInstance(FeedRssRepository repository,
      PublishingManager publishingManager, Analytics.AnalyticsProvider analyticsProvider) {
    return new FeedRssViewModel(repository, publishingManager, analyticsProvider);
  }
}
