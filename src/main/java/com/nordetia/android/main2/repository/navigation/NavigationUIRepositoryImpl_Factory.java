/*
 * Dagger factory that builds NavigationUIRepositoryImpl from seven providers, one of which
 * supplies NavigationRepository. That provider can be backed by NavigationRepository_Factory,
 * which ties this object's creation to the repository's own factory. Providers are kept unresolved
 * until get(), which resolves each one and passes the values to newInstance, the only place here
 * that calls the constructor. The static create and newInstance let the factory or the object be
 * built without a Provider.
 */
package com.nordetia.android.main2.repository.navigation;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.group.keyword.BrandKeywordRepository;
import com.nordetia.android.data.repository.group.network.NetworksRepository;
import com.nordetia.android.feeds.filter.repository.rss.FeedRssConfigRepository;
import com.nordetia.android.main2.firstuse.FirstUseRepository;
import com.nordetia.android.main2.repository.MainNavigationItemDTOFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class NavigationUIRepositoryImpl_Factory implements Factory<NavigationUIRepositoryImpl> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  /**
   * Supplies the NavigationRepository instance; each get() on this factory asks it for a value, so
   * whether that repository is shared depends on the provider's scoping.
   */
  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<BrandKeywordRepository> keywordsRepositoryProvider;

  private final Provider<FeedRssConfigRepository> rssConfigRepositoryProvider;

  private final Provider<MainNavigationItemDTOFactory> navigationItemFactoryProvider;

  /**
   * Seventh and last dependency; it appears at the end of every parameter list here, matching the
   * constructor's final argument.
   */
  private final Provider<FirstUseRepository> firstUseRepositoryProvider;

  public NavigationUIRepositoryImpl_Factory(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<BrandKeywordRepository> keywordsRepositoryProvider,
      Provider<FeedRssConfigRepository> rssConfigRepositoryProvider,
      Provider<MainNavigationItemDTOFactory> navigationItemFactoryProvider,
      Provider<FirstUseRepository> firstUseRepositoryProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.keywordsRepositoryProvider = keywordsRepositoryProvider;
    this.rssConfigRepositoryProvider = rssConfigRepositoryProvider;
    this.navigationItemFactoryProvider = navigationItemFactoryProvider;
    this.firstUseRepositoryProvider = firstUseRepositoryProvider;
  }

  @Override
  public NavigationUIRepositoryImpl get() {
    // Resolves all seven providers on each call, in the same order as the constructor's
    // parameters, and returns a new instance every time.
    return newInstance(globalDataRepositoryProvider.get(), navigationRepositoryProvider.get(), networksRepositoryProvider.get(), keywordsRepositoryProvider.get(), rssConfigRepositoryProvider.get(), navigationItemFactoryProvider.get(), firstUseRepositoryProvider.get());
  }

  /**
   * Wraps the seven providers in a new factory without resolving any of them.
   */
  public static NavigationUIRepositoryImpl_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<BrandKeywordRepository> keywordsRepositoryProvider,
      Provider<FeedRssConfigRepository> rssConfigRepositoryProvider,
      Provider<MainNavigationItemDTOFactory> navigationItemFactoryProvider,
      Provider<FirstUseRepository> firstUseRepositoryProvider) {
    return new NavigationUIRepositoryImpl_Factory(globalDataRepositoryProvider, navigationRepositoryProvider, networksRepositoryProvider, keywordsRepositoryProvider, rssConfigRepositoryProvider, navigationItemFactoryProvider, firstUseRepositoryProvider);
  }

  /**
   * Values are passed through positionally, so adding, removing or reordering a constructor
   * parameter means updating this method, get() and the fields together.
   */
  public static NavigationUIRepositoryImpl newInstance(GlobalDataRepository globalDataRepository,
      NavigationRepository navigationRepository, NetworksRepository networksRepository,
      BrandKeywordRepository keywordsRepository, FeedRssConfigRepository rssConfigRepository,
      MainNavigationItemDTOFactory navigationItemFactory, FirstUseRepository firstUseRepository) {
    return new NavigationUIRepositoryImpl(globalDataRepository, navigationRepository, networksRepository, keywordsRepository, rssConfigRepository, navigationItemFactory, firstUseRepository);
  }
}
