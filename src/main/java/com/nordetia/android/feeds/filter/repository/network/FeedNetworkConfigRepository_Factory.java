/*
 * Builds FeedNetworkConfigRepository from three dependencies: the Instagram config repository, the
 * Twitter config repository and the navigation repository. The constructor and create() only store
 * the three providers, and nothing is resolved until get() runs. get() pulls one value from each
 * provider and hands them to newInstance(), which calls the repository constructor directly. Each
 * get() call therefore produces a new repository object.
 */
package com.nordetia.android.feeds.filter.repository.network;

import com.nordetia.android.feeds.filter.repository.network.instagram.FeedInstagramConfigRepository;
import com.nordetia.android.feeds.filter.repository.network.twitter.FeedTwitterConfigRepository;
import com.nordetia.android.main2.repository.navigation.NavigationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type compiler warnings for the whole class and changes no runtime
 * behaviour.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FeedNetworkConfigRepository_Factory implements Factory<FeedNetworkConfigRepository> {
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
    // Providers are read in constructor-parameter order (Instagram, Twitter, navigation) because
    // newInstance() takes its arguments by position.
    return newInstance(instagramConfigRepositoryProvider.get(), twitterConfigRepositoryProvider.get(), navigationRepositoryProvider.get());
  }

  public static FeedNetworkConfigRepository_Factory create(
      Provider<FeedInstagramConfigRepository> instagramConfigRepositoryProvider,
      Provider<FeedTwitterConfigRepository> twitterConfigRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider) {
    return new FeedNetworkConfigRepository_Factory(instagramConfigRepositoryProvider, twitterConfigRepositoryProvider, navigationRepositoryProvider);
  }

  // Builds the repository from objects that are already resolved, so a caller holding the three
  // instances can skip the providers entirely.
  public static FeedNetworkConfigRepository newInstance(
      FeedInstagramConfigRepository instagramConfigRepository,
      FeedTwitterConfigRepository twitterConfigRepository,
      NavigationRepository navigationRepository) {
    return new FeedNetworkConfigRepository(instagramConfigRepository, twitterConfigRepository, navigationRepository);
  }
}
