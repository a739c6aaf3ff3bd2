/*
 * Builds SubListConfigRepositoryImpl from a FindContentConfigRepository and a
 * SubListFilterUIDataFactory, each reached through its own provider. create stores both providers
 * unresolved. get resolves the config repository first, then the UI data factory, and newInstance
 * passes them to the constructor in that order.
 */
package com.nordetia.android.findcontent.sublist.filter.repository;

import com.nordetia.android.findcontent.common.filter.repository.FindContentConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubListConfigRepositoryImpl_Factory implements Factory<SubListConfigRepositoryImpl> {
  private final Provider<FindContentConfigRepository> configRepositoryProvider;

  // Supplies the SubListFilterUIDataFactory, which its own factory in this package builds from
  // Android Resources.
  private final Provider<SubListFilterUIDataFactory> filterUIDataFactoryProvider;

  public SubListConfigRepositoryImpl_Factory(
      Provider<FindContentConfigRepository> configRepositoryProvider,
      Provider<SubListFilterUIDataFactory> filterUIDataFactoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.filterUIDataFactoryProvider = filterUIDataFactoryProvider;
  }

  @Override
  public SubListConfigRepositoryImpl get() {
    // A new repository object comes out of every call. Any sharing across the graph comes from
    // scoping applied around this factory.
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
