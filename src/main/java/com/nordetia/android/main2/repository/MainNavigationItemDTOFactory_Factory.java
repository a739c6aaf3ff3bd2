/*
 * Provides MainNavigationItemDTOFactory instances to Dagger, taking its one GlobalDataRepository
 * dependency from a provider that the constructor or create() stores and that is queried only when
 * get() runs.
 */
package com.nordetia.android.main2.repository;

import com.nordetia.android.data.repository.GlobalDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainNavigationItemDTOFactory_Factory implements Factory<MainNavigationItemDTOFactory> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  public MainNavigationItemDTOFactory_Factory(
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
  }

  @Override
  public MainNavigationItemDTOFactory get() {
    // newInstance() does the actual construction, so each call yields a fresh
    // MainNavigationItemDTOFactory, while the repository's reuse follows the provider's own
    // scoping.
    return newInstance(globalDataRepositoryProvider.get());
  }

  public static MainNavigationItemDTOFactory_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    return new MainNavigationItemDTOFactory_Factory(globalDataRepositoryProvider);
  }

  public static MainNavigationItemDTOFactory newInstance(
      GlobalDataRepository globalDataRepository) {
    return new MainNavigationItemDTOFactory(globalDataRepository);
  }
}
