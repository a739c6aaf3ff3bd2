/*
 * Builds ListConfigRepositoryImpl instances from three providers: the find-content config
 * repository, the categories repository and a ListFilterUIDataFactory. The constructor and create
 * only store the providers, and nothing is resolved until get. get pulls one value from each
 * provider and hands them to newInstance, the single place the repository constructor is called.
 */
package com.nordetia.android.findcontent.list.filter.repository;

import com.nordetia.android.findcontent.common.filter.repository.FindContentConfigRepository;
import com.nordetia.android.findcontent.common.repository.CategoriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListConfigRepositoryImpl_Factory implements Factory<ListConfigRepositoryImpl> {
  private final Provider<FindContentConfigRepository> configRepositoryProvider;

  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  private final Provider<ListFilterUIDataFactory> filterUIDataFactoryProvider;

  public ListConfigRepositoryImpl_Factory(
      Provider<FindContentConfigRepository> configRepositoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<ListFilterUIDataFactory> filterUIDataFactoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.filterUIDataFactoryProvider = filterUIDataFactoryProvider;
  }

  @Override
  public ListConfigRepositoryImpl get() {
    // Every call asks all three providers again and constructs a new repository, so whether the
    // dependencies are shared between calls is decided by the providers passed in, not here.
    return newInstance(configRepositoryProvider.get(), categoriesRepositoryProvider.get(), filterUIDataFactoryProvider.get());
  }

  public static ListConfigRepositoryImpl_Factory create(
      Provider<FindContentConfigRepository> configRepositoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<ListFilterUIDataFactory> filterUIDataFactoryProvider) {
    return new ListConfigRepositoryImpl_Factory(configRepositoryProvider, categoriesRepositoryProvider, filterUIDataFactoryProvider);
  }

  /**
   * Takes ready instances rather than providers, so a caller that already holds the three
   * dependencies can build the repository directly.
   */
  public static ListConfigRepositoryImpl newInstance(FindContentConfigRepository configRepository,
      CategoriesRepository categoriesRepository, ListFilterUIDataFactory filterUIDataFactory) {
    return new ListConfigRepositoryImpl(configRepository, categoriesRepository, filterUIDataFactory);
  }
}
