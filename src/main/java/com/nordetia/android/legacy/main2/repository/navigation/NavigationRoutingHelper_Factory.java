/*
 * A Dagger `Factory` for `NavigationRoutingHelper` that holds providers for Android `Resources`
 * and for the global data, networks and brand-keyword repositories. `get()` pulls one instance
 * from each provider and hands them to `newInstance`, which calls the constructor in the same
 * fixed order. `create` is a static shortcut for the constructor.
 */
package com.nordetia.android.legacy.main2.repository.navigation;

import android.content.res.Resources;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordRepository;
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationRoutingHelper_Factory implements Factory<NavigationRoutingHelper> {
  /**
   * Android Resources are injected like any other dependency, so the helper never looks them up on
   * its own.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<BrandKeywordRepository> brandKeywordRepositoryProvider;

  public NavigationRoutingHelper_Factory(Provider<Resources> resourcesProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<BrandKeywordRepository> brandKeywordRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.brandKeywordRepositoryProvider = brandKeywordRepositoryProvider;
  }

  @Override
  public NavigationRoutingHelper get() {
    return newInstance(resourcesProvider.get(), globalDataRepositoryProvider.get(), networksRepositoryProvider.get(), brandKeywordRepositoryProvider.get());
  }

  public static NavigationRoutingHelper_Factory create(Provider<Resources> resourcesProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<BrandKeywordRepository> brandKeywordRepositoryProvider) {
    return new NavigationRoutingHelper_Factory(resourcesProvider, globalDataRepositoryProvider, networksRepositoryProvider, brandKeywordRepositoryProvider);
  }

  /**
   * Positional pass-through to the constructor; adding a constructor parameter means changing the
   * fields, create, get and this method together.
   */
  public static NavigationRoutingHelper newInstance(Resources resources,
      GlobalDataRepository globalDataRepository, NetworksRepository networksRepository,
      BrandKeywordRepository brandKeywordRepository) {
    return new NavigationRoutingHelper(resources, globalDataRepository, networksRepository, brandKeywordRepository);
  }
}
