/*
 * Builds FeedConfigRepository instances for Dagger from three providers: network config, RSS
 * config and navigation. The constructor or create keeps the providers. get resolves all three on
 * each call and hands them to newInstance, which calls the repository constructor. newInstance can
 * also be used on its own when the three repositories are already at hand.
 */
package com.nordetia.android.legacy.feeds.filter.repository;

import com.nordetia.android.legacy.feeds.filter.repository.network.FeedNetworkConfigRepository;
import com.nordetia.android.legacy.feeds.filter.repository.rss.FeedRssConfigRepository;
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedConfigRepository_Factory implements Factory<FeedConfigRepository> {
  /**
   * Providers are kept unresolved so that each get() call asks them for a value at that moment
   * rather than at factory creation.
   */
  private final Provider<FeedNetworkConfigRepository> feedNetworkConfigRepositoryProvider;

  private final Provider<FeedRssConfigRepository> rssConfigRepositoryProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  public FeedConfigRepository_Factory(
      Provider<FeedNetworkConfigRepository> feedNetworkConfigRepositoryProvider,
      Provider<FeedRssConfigRepository> rssConfigRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider) {
    this.feedNetworkConfigRepositoryProvider = feedNetworkConfigRepositoryProvider;
    this.rssConfigRepositoryProvider = rssConfigRepositoryProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
  }

  @Override
  public FeedConfigRepository get() {
    // Creates a new repository on every call and caches nothing here. The providers are resolved
    // in constructor-argument order: network, RSS, navigation.
    return newInstance(feedNetworkConfigRepositoryProvider.get(), rssConfigRepositoryProvider.get(), navigationRepositoryProvider.get());
  }

  public static FeedConfigRepository_Factory create(
      Provider<FeedNetworkConfigRepository> feedNetworkConfigRepositoryProvider,
      Provider<FeedRssConfigRepository> rssConfigRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider) {
    return new FeedConfigRepository_Factory(feedNetworkConfigRepositoryProvider, rssConfigRepositoryProvider, navigationRepositoryProvider);
  }

  public static FeedConfigRepository newInstance(
      FeedNetworkConfigRepository feedNetworkConfigRepository,
      FeedRssConfigRepository rssConfigRepository, NavigationRepository navigationRepository) {
    // Bypasses the providers entirely, so the caller must supply all three repositories itself.
    return new FeedConfigRepository(feedNetworkConfigRepository, rssConfigRepository, navigationRepository);
  }
}
