/*
 * A Dagger `Factory` that builds `NavigationUIRepositoryImpl` from six providers. One of them
 * supplies a `NavigationRepository`, which a `NavigationRepository_Factory` can fulfil, so one
 * `get()` here may in turn build a repository that has its own networks, keyword, global-data and
 * item-factory dependencies. The constructor only stores the providers. `get()` resolves them in
 * field order and passes the results to `newInstance`, which calls the constructor directly.
 */
package com.nordetia.android.legacy.main2.repository.navigation;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordRepository;
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository;
import com.nordetia.android.legacy.main2.firstuse.FirstUseRepository;
import com.nordetia.android.legacy.main2.repository.MainNavigationItemDTOFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationUIRepositoryImpl_Factory implements Factory<NavigationUIRepositoryImpl> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  /**
   * Requested per get() call, so whether the UI repository shares a NavigationRepository with
   * others depends on how this provider is bound, not on this class.
   */
  private final Provider<NavigationRepository> navigationRepositoryProvider;

  /**
   * The networks, keywords, global-data and item-factory providers have the same types as those in
   * NavigationRepository_Factory, so the UI repository and its navigation repository may receive
   * the same or separate instances depending on the bindings.
   */
  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<BrandKeywordRepository> keywordsRepositoryProvider;

  private final Provider<MainNavigationItemDTOFactory> navigationItemFactoryProvider;

  private final Provider<FirstUseRepository> firstUseRepositoryProvider;

  public NavigationUIRepositoryImpl_Factory(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<BrandKeywordRepository> keywordsRepositoryProvider,
      Provider<MainNavigationItemDTOFactory> navigationItemFactoryProvider,
      Provider<FirstUseRepository> firstUseRepositoryProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.keywordsRepositoryProvider = keywordsRepositoryProvider;
    this.navigationItemFactoryProvider = navigationItemFactoryProvider;
    this.firstUseRepositoryProvider = firstUseRepositoryProvider;
  }

  @Override
  public NavigationUIRepositoryImpl get() {
    return newInstance(globalDataRepositoryProvider.get(), navigationRepositoryProvider.get(), networksRepositoryProvider.get(), keywordsRepositoryProvider.get(), navigationItemFactoryProvider.get(), firstUseRepositoryProvider.get());
  }

  public static NavigationUIRepositoryImpl_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<BrandKeywordRepository> keywordsRepositoryProvider,
      Provider<MainNavigationItemDTOFactory> navigationItemFactoryProvider,
      Provider<FirstUseRepository> firstUseRepositoryProvider) {
    return new NavigationUIRepositoryImpl_Factory(globalDataRepositoryProvider, navigationRepositoryProvider, networksRepositoryProvider, keywordsRepositoryProvider, navigationItemFactoryProvider, firstUseRepositoryProvider);
  }

  /**
   * Parameters map one-to-one and in order onto the NavigationUIRepositoryImpl constructor; any
   * change to that constructor's signature must be mirrored here and in get().
   */
  public static NavigationUIRepositoryImpl newInstance(GlobalDataRepository globalDataRepository,
      NavigationRepository navigationRepository, NetworksRepository networksRepository,
      BrandKeywordRepository keywordsRepository,
      MainNavigationItemDTOFactory navigationItemFactory,
      FirstUseRepository firstUseRepository) {
    return new NavigationUIRepositoryImpl(globalDataRepository, navigationRepository, networksRepository, keywordsRepository, navigationItemFactory, firstUseRepository);
  }
}
