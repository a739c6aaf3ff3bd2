/*
 * Provides FeedFilterTwitterUIDataFactory, built from Android Resources and the networks
 * repository. Both providers are kept unresolved until get(). get() reads the resources first and
 * then the networks repository, and passes them to newInstance() for a new instance each time.
 */
package com.nordetia.android.feeds.filter.repository.network.twitter;

import android.content.res.Resources;

import com.nordetia.android.data.repository.group.network.NetworksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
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
    // The two arguments have different types, so a swapped order here would fail to compile rather
    // than send a dependency to the wrong parameter.
    return newInstance(resourcesProvider.get(), networksRepositoryProvider.get());
  }

  public static FeedFilterTwitterUIDataFactory_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<NetworksRepository> networksRepositoryProvider) {
    return new FeedFilterTwitterUIDataFactory_Factory(resourcesProvider, networksRepositoryProvider);
  }

  // Constructs directly from the given objects, skipping provider lookup.
  public static FeedFilterTwitterUIDataFactory newInstance(Resources resources,
      NetworksRepository networksRepository) {
    return new FeedFilterTwitterUIDataFactory(resources, networksRepository);
  }
}
