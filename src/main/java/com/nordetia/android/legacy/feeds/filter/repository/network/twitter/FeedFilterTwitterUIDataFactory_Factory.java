/*
 * Creates FeedFilterTwitterUIDataFactory objects from Android Resources and the networks
 * repository. Unlike the Instagram counterpart it needs a second dependency, so get() resolves
 * both providers, Resources first, and hands them to newInstance, which builds a fresh object each
 * time.
 */
package com.nordetia.android.legacy.feeds.filter.repository.network.twitter;

import android.content.res.Resources;

import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedFilterTwitterUIDataFactory_Factory implements Factory<FeedFilterTwitterUIDataFactory> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<NetworksRepository> networksRepositoryProvider;

  public FeedFilterTwitterUIDataFactory_Factory(Provider<Resources> resourcesProvider,
      Provider<NetworksRepository> networksRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.networksRepositoryProvider = networksRepositoryProvider;
  }

  @Override
  public FeedFilterTwitterUIDataFactory get() {
    return newInstance(resourcesProvider.get(), networksRepositoryProvider.get());
  }

  public static FeedFilterTwitterUIDataFactory_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<NetworksRepository> networksRepositoryProvider) {
    // create only stores the providers, and neither is queried until get() is called.
    return new FeedFilterTwitterUIDataFactory_Factory(resourcesProvider, networksRepositoryProvider);
  }

  /**
   * Both arguments are passed straight through in the constructor's order.
   */
  public static FeedFilterTwitterUIDataFactory newInstance(Resources res,
      NetworksRepository networksRepository) {
    return new FeedFilterTwitterUIDataFactory(res, networksRepository);
  }
}
