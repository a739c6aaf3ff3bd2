/*
 * Builds FeedNetworkConfigRepository objects for Dagger by combining the Instagram config
 * repository, the Twitter config repository and the navigation repository. The instance method
 * get() asks each stored Provider for its value and passes the three results to newInstance. The
 * static create and newInstance helpers let callers either wrap providers or construct the
 * repository from objects they already hold.
 */
package com.nordetia.android.legacy.feeds.filter.repository.network;

import com.nordetia.android.legacy.feeds.filter.repository.network.instagram.FeedInstagramConfigRepository;
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.FeedTwitterConfigRepository;
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedNetworkConfigRepository_Factory implements Factory<FeedNetworkConfigRepository> {
  /**
   * Held as providers rather than values, so nothing is resolved until get() runs.
   */
  private final Provider<FeedInstagramConfigRepository> instagramConfigRepositoryProvider;

  private final Provider<FeedTwitterConfigRepository> twitterConfigRepositoryProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  public FeedNetworkConfigRepository_Factory(
      Provider<FeedInstagramConfigRepository> instagramConfigRepositoryProvider,
      Provider<FeedTwitterConfigRepository> twitterConfigRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider) {
    this.instagramConfigRepositoryProvider = instagramConfigRepositoryProvider;
    this.twitterConfigRepositoryProvider = twitterConfigRepositoryProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
  }

  @Override
  public FeedNetworkConfigRepository get() {
    // Java evaluates arguments left to right, so the Instagram provider is queried before the
    // Twitter and navigation providers. Since newInstance uses new, every get() call yields a
    // separate repository even when the providers return shared dependencies.
    return newInstance(instagramConfigRepositoryProvider.get(), twitterConfigRepositoryProvider.get(), navigationRepositoryProvider.get());
  }

  public static FeedNetworkConfigRepository_Factory create(
      Provider<FeedInstagramConfigRepository> instagramConfigRepositoryProvider,
      Provider<FeedTwitterConfigRepository> twitterConfigRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider) {
    return new FeedNetworkConfigRepository_Factory(instagramConfigRepositoryProvider, twitterConfigRepositoryProvider, navigationRepositoryProvider);
  }

  public static FeedNetworkConfigRepository newInstance(
      FeedInstagramConfigRepository instagramConfigRepository,
      FeedTwitterConfigRepository twitterConfigRepository,
      NavigationRepository navigationRepository) {
    return new FeedNetworkConfigRepository(instagramConfigRepository, twitterConfigRepository, navigationRepository);
  }
}
