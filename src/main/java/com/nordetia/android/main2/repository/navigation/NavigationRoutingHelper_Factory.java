/*
 * Dagger factory that builds NavigationRoutingHelper from Android Resources and four repositories.
 * The providers are held unresolved until get(), which takes one value from each and hands them to
 * newInstance. newInstance is the single place that calls the helper's constructor, so both get()
 * and direct callers build the helper the same way.
 */
package com.nordetia.android.main2.repository.navigation;

import android.content.res.Resources;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.group.keyword.BrandKeywordRepository;
import com.nordetia.android.data.repository.group.network.NetworksRepository;
import com.nordetia.android.feeds.filter.repository.rss.FeedRssConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

// spotless:off
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationRoutingHelper_Factory implements Factory<NavigationRoutingHelper> {
  // Resources are injected like the repositories, so the helper receives them through this
  // provider rather than looking them up itself.
  private final Provider<Resources> resourcesProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<BrandKeywordRepository> brandKeywordRepositoryProvider;

  private final Provider<FeedRssConfigRepository> rssConfigRepositoryProvider;

  public NavigationRoutingHelper_Factory(Provider<Resources> resourcesProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<BrandKeywordRepository> brandKeywordRepositoryProvider,
      Provider<FeedRssConfigRepository> rssConfigRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.brandKeywordRepositoryProvider = brandKeywordRepositoryProvider;
    this.rssConfigRepositoryProvider = rssConfigRepositoryProvider;
  }

  @Override
  public NavigationRoutingHelper get() {
    // Each call pulls a value from all five providers in constructor order and returns a new
    // helper instance.
    return newInstance(resourcesProvider.get(), globalDataRepositoryProvider.get(), networksRepositoryProvider.get(), brandKeywordRepositoryProvider.get(), rssConfigRepositoryProvider.get());
  }

  // Builds a factory around the providers without calling any of them.
  public static NavigationRoutingHelper_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<BrandKeywordRepository> brandKeywordRepositoryProvider,
      Provider<FeedRssConfigRepository> rssConfigRepositoryProvider) {
    return new NavigationRoutingHelper_Factory(resourcesProvider, globalDataRepositoryProvider, networksRepositoryProvider, brandKeywordRepositoryProvider, rssConfigRepositoryProvider);
  }

  // Parameters are forwarded positionally, so their order must stay in step with the
  // NavigationRoutingHelper constructor.
  public static NavigationRoutingHelper newInstance(Resources resources,
      GlobalDataRepository globalDataRepository, NetworksRepository networksRepository,
      BrandKeywordRepository brandKeywordRepository,
      FeedRssConfigRepository rssConfigRepository) {
    return new NavigationRoutingHelper(resources, globalDataRepository, networksRepository, brandKeywordRepository, rssConfigRepository);
  }
}
// spotless:on
