/*
 * A Dagger `Factory` that builds a `NavigationRepository` from five providers: networks, brand
 * keywords, global data, the navigation DAO and the item factory. The constructor only stores the
 * providers, and dependencies are resolved each time `get()` is called, not when the factory is
 * created. `create` wraps providers in a new factory, while `newInstance` skips the providers and
 * passes ready instances straight to the constructor.
 */
package com.nordetia.android.legacy.main2.repository.navigation;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordRepository;
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository;
import com.nordetia.android.legacy.main2.repository.MainNavigationItemDTOFactory;
import com.nordetia.android.legacy.main2.repository.db.dao.MainNavigationDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationRepository_Factory implements Factory<NavigationRepository> {
  /**
   * Each provider field is read only in get(), so a dependency that is expensive to build is not
   * created until a repository is actually requested.
   */
  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<BrandKeywordRepository> keywordsRepositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<MainNavigationDao> mainNavigationDaoProvider;

  private final Provider<MainNavigationItemDTOFactory> navigationItemFactoryProvider;

  public NavigationRepository_Factory(Provider<NetworksRepository> networksRepositoryProvider,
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
    return newInstance(networksRepositoryProvider.get(), keywordsRepositoryProvider.get(), globalDataRepositoryProvider.get(), mainNavigationDaoProvider.get(), navigationItemFactoryProvider.get());
  }

  public static NavigationRepository_Factory create(
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<BrandKeywordRepository> keywordsRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<MainNavigationDao> mainNavigationDaoProvider,
      Provider<MainNavigationItemDTOFactory> navigationItemFactoryProvider) {
    return new NavigationRepository_Factory(networksRepositoryProvider, keywordsRepositoryProvider, globalDataRepositoryProvider, mainNavigationDaoProvider, navigationItemFactoryProvider);
  }

  /**
   * Arguments are passed by position, so their order here must match the NavigationRepository
   * constructor's parameter order exactly; the two repository parameters are different types, so
   * swapping them would not compile.
   */
  public static NavigationRepository newInstance(NetworksRepository networksRepository,
      BrandKeywordRepository keywordsRepository, GlobalDataRepository globalDataRepository,
      MainNavigationDao mainNavigationDao,
      MainNavigationItemDTOFactory navigationItemFactory) {
    return new NavigationRepository(networksRepository, keywordsRepository, globalDataRepository, mainNavigationDao, navigationItemFactory);
  }
}
