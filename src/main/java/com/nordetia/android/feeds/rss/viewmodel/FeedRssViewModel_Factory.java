/*
 * Builds FeedRssViewModel instances for Dagger. get() asks each of the three providers for its
 * value and passes the values to newInstance, which calls the view model's constructor with the
 * repository, publishing manager and analytics provider in that order.
 */
package com.nordetia.android.feeds.rss.viewmodel;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.feeds.rss.repository.FeedRssRepository;
import com.nordetia.android.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedRssViewModel_Factory implements Factory<FeedRssViewModel> {
    /**
     * These three providers supply the constructor arguments, in the same order the constructor
     * takes them.
     */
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

    /**
     * Nothing is cached here, so every call to get() constructs a separate FeedRssViewModel.
     */
    @Override
    public FeedRssViewModel get() {
        return newInstance(repositoryProvider.get(), publishingManagerProvider.get(), analyticsProvider.get());
    }

    public static FeedRssViewModel_Factory create(
            Provider<FeedRssRepository> repositoryProvider,
            Provider<PublishingManager> publishingManagerProvider,
            Provider<Analytics.AnalyticsProvider> analyticsProvider) {
        return new FeedRssViewModel_Factory(repositoryProvider, publishingManagerProvider, analyticsProvider);
    }

    /**
     * Callers that already hold the three dependencies can use this to build a view model without
     * wrapping them in providers.
     */
    public static FeedRssViewModel newInstance(FeedRssRepository repository,
                                               PublishingManager publishingManager, Analytics.AnalyticsProvider analytics) {
        return new FeedRssViewModel(repository, publishingManager, analytics);
    }
}
