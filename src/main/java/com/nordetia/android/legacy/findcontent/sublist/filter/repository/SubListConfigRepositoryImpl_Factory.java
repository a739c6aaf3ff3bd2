/*
 * Creates SubListConfigRepositoryImpl objects by pairing a FindContentConfigRepository with a
 * SubListFilterUIDataFactory. Each dependency is taken from its own provider when get() runs.
 * create() only wraps the two providers, while newInstance() skips providers and takes ready-made
 * dependencies.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.repository;

import com.nordetia.android.legacy.findcontent.common.filter.repository.FindContentConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubListConfigRepositoryImpl_Factory implements Factory<SubListConfigRepositoryImpl> {
  private final Provider<FindContentConfigRepository> configRepositoryProvider;

  /**
   * Its values come from a provider that SubListFilterUIDataFactory_Factory can back, which in
   * turn needs Android Resources.
   */
  private final Provider<SubListFilterUIDataFactory> filterUIDataFactoryProvider;

  public SubListConfigRepositoryImpl_Factory(
      Provider<FindContentConfigRepository> configRepositoryProvider,
      Provider<SubListFilterUIDataFactory> filterUIDataFactoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.filterUIDataFactoryProvider = filterUIDataFactoryProvider;
  }

  @Override
  public SubListConfigRepositoryImpl get() {
    // Both providers are read on every call, config repository first and UI data factory second,
    // matching the constructor's parameter order.
    return newInstance(configRepositoryProvider.get(), filterUIDataFactoryProvider.get());
  }

  public static SubListConfigRepositoryImpl_Factory create(
      Provider<FindContentConfigRepository> configRepositoryProvider,
      Provider<SubListFilterUIDataFactory> filterUIDataFactoryProvider) {
    return new SubListConfigRepositoryImpl_Factory(configRepositoryProvider, filterUIDataFactoryProvider);
  }

  public static SubListConfigRepositoryImpl newInstance(
      FindContentConfigRepository configRepository,
      SubListFilterUIDataFactory filterUIDataFactory) {
    return new SubListConfigRepositoryImpl(configRepository, filterUIDataFactory);
  }
}
