/*
 * Builds AppShortcutRepositoryImpl objects for Dagger's dependency graph from five providers:
 * global data, navigation, networks, brand keywords and feed RSS configuration. The constructor
 * and create only store the providers, and no dependency is looked up until get is called. get
 * then asks each provider for its value in a fixed order and hands the five results to
 * newInstance. newInstance is the one place that calls the repository constructor, so the graph
 * path and any direct caller build the object the same way.
 */
package com.nordetia.android.data.repository.deeplink.appshortcut;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.group.keyword.BrandKeywordRepository;
import com.nordetia.android.data.repository.group.network.NetworksRepository;
import com.nordetia.android.feeds.filter.repository.rss.FeedRssConfigRepository;
import com.nordetia.android.main2.repository.navigation.NavigationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores Provider handles rather than repository instances, so each dependency is looked up only
 * when an AppShortcutRepositoryImpl is actually requested.
 */
public final class AppShortcutRepositoryImpl_Factory implements Factory<AppShortcutRepositoryImpl> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<BrandKeywordRepository> brandKeywordRepositoryProvider;

  private final Provider<FeedRssConfigRepository> rssRepositoryProvider;

  public AppShortcutRepositoryImpl_Factory(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<BrandKeywordRepository> brandKeywordRepositoryProvider,
      Provider<FeedRssConfigRepository> rssRepositoryProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.brandKeywordRepositoryProvider = brandKeywordRepositoryProvider;
    this.rssRepositoryProvider = rssRepositoryProvider;
  }

  @Override
  public AppShortcutRepositoryImpl get() {
    // Every call resolves all five providers again and builds a fresh AppShortcutRepositoryImpl.
    // Whether the dependencies themselves are shared between calls depends on how their providers
    // are bound, not on this factory. The order of the get calls must match newInstance's
    // parameter order.
    return newInstance(globalDataRepositoryProvider.get(), navigationRepositoryProvider.get(), networksRepositoryProvider.get(), brandKeywordRepositoryProvider.get(), rssRepositoryProvider.get());
  }

  public static AppShortcutRepositoryImpl_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<BrandKeywordRepository> brandKeywordRepositoryProvider,
      Provider<FeedRssConfigRepository> rssRepositoryProvider) {
    return new AppShortcutRepositoryImpl_Factory(globalDataRepositoryProvider, navigationRepositoryProvider, networksRepositoryProvider, brandKeywordRepositoryProvider, rssRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the repository without going
   * through providers. The parameter order mirrors the AppShortcutRepositoryImpl constructor.
   */
  public static AppShortcutRepositoryImpl newInstance(GlobalDataRepository globalDataRepository,
      NavigationRepository navigationRepository, NetworksRepository networksRepository,
      BrandKeywordRepository brandKeywordRepository, FeedRssConfigRepository rssRepository) {
    return new AppShortcutRepositoryImpl(globalDataRepository, navigationRepository, networksRepository, brandKeywordRepository, rssRepository);
  }
}
