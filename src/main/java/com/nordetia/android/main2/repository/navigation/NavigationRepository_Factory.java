/*
 * Dagger factory that builds NavigationRepository from five providers. The constructor only stores
 * the providers; get() resolves each one and passes the values to newInstance, which calls the
 * repository constructor. The static create and newInstance let callers build the factory, or a
 * repository from ready values, without going through a Provider.
 */
package com.nordetia.android.main2.repository.navigation;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.group.keyword.BrandKeywordRepository;
import com.nordetia.android.data.repository.group.network.NetworksRepository;
import com.nordetia.android.main2.repository.MainNavigationItemDTOFactory;
import com.nordetia.android.main2.repository.db.dao.MainNavigationDao;

import dagger.internal.Factory;

import javax.inject.Provider;

// spotless:off
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationRepository_Factory implements Factory<NavigationRepository> {
  // Providers are stored unresolved, so no dependency is created until get() is called.
  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<BrandKeywordRepository> keywordsRepositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<MainNavigationDao> mainNavigationDaoProvider;

  private final Provider<MainNavigationItemDTOFactory> navigationItemFactoryProvider;

  public NavigationRepository_Factory(
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<BrandKeywordRepository> keywordsRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<MainNavigationDao> mainNavigationDaoProvider,
      Provider<MainNavigationItemDTOFactory> navigationItemFactoryProvider) {
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.keywordsRepositoryProvider = keywordsRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.mainNavigationDaoProvider = mainNavigationDaoProvider;
    this.navigationItemFactoryProvider = navigationItemFactoryProvider;
  }

  @Override
  public NavigationRepository get() {
    // Every call resolves all five providers again and constructs a new repository; whether the
    // dependencies themselves are shared depends only on how each provider is scoped.
    return newInstance(networksRepositoryProvider.get(), keywordsRepositoryProvider.get(), globalDataRepositoryProvider.get(), mainNavigationDaoProvider.get(), navigationItemFactoryProvider.get());
  }

  // Static entry point that just wraps the given providers; it resolves nothing.
  public static NavigationRepository_Factory create(
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<BrandKeywordRepository> keywordsRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<MainNavigationDao> mainNavigationDaoProvider,
      Provider<MainNavigationItemDTOFactory> navigationItemFactoryProvider) {
    return new NavigationRepository_Factory(networksRepositoryProvider, keywordsRepositoryProvider, globalDataRepositoryProvider, mainNavigationDaoProvider, navigationItemFactoryProvider);
  }

  // Argument order must match the NavigationRepository constructor, since values are passed
  // through positionally.
  public static NavigationRepository newInstance(NetworksRepository networksRepository,
      BrandKeywordRepository keywordsRepository, GlobalDataRepository globalDataRepository,
      MainNavigationDao mainNavigationDao, MainNavigationItemDTOFactory navigationItemFactory) {
    return new NavigationRepository(networksRepository, keywordsRepository, globalDataRepository, mainNavigationDao, navigationItemFactory);
  }
}
// spotless:on
