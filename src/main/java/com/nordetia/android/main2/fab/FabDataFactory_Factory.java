/*
 * Builds FabDataFactory objects for Dagger from two stored providers, one for GlobalDataRepository
 * and one for NavigationRepository, which are queried only when get() runs. create() wraps the
 * providers without resolving them, and get() delegates to newInstance(), the bare constructor
 * call.
 */
package com.nordetia.android.main2.fab;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.main2.repository.navigation.NavigationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FabDataFactory_Factory implements Factory<FabDataFactory> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  public FabDataFactory_Factory(Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
  }

  @Override
  public FabDataFactory get() {
    // Each call builds a new FabDataFactory; whether the two repositories are shared between calls
    // depends on how the supplied providers are scoped, not on this class.
    return newInstance(globalDataRepositoryProvider.get(), navigationRepositoryProvider.get());
  }

  public static FabDataFactory_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider) {
    return new FabDataFactory_Factory(globalDataRepositoryProvider, navigationRepositoryProvider);
  }

  public static FabDataFactory newInstance(GlobalDataRepository globalDataRepository,
      NavigationRepository navigationRepository) {
    return new FabDataFactory(globalDataRepository, navigationRepository);
  }
}
