/*
 * Builds ListConfigRepositoryImpl objects from three providers: a FindContentConfigRepository, a
 * CategoriesRepository and a ListFilterUIDataFactory. create() and the constructor only store the
 * providers. Each get() call then requests one object from each provider in turn and passes all
 * three, in that fixed order, to newInstance. newInstance calls the repository constructor
 * directly.
 */
package com.nordetia.android.legacy.findcontent.list.filter.repository;

import com.nordetia.android.legacy.findcontent.common.filter.repository.FindContentConfigRepository;
import com.nordetia.android.legacy.findcontent.common.repository.CategoriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListConfigRepositoryImpl_Factory implements Factory<ListConfigRepositoryImpl> {
  /**
   * The providers are held rather than objects, so dependencies are resolved on each get() call
   * and not when the factory is built.
   */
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
    // The providers are called left to right: config, then categories, then UI data factory. The
    // arguments to newInstance must keep the constructor's parameter order, because a mismatch
    // would not compile.
    return newInstance(configRepositoryProvider.get(), categoriesRepositoryProvider.get(), filterUIDataFactoryProvider.get());
  }

  public static ListConfigRepositoryImpl_Factory create(
      Provider<FindContentConfigRepository> configRepositoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<ListFilterUIDataFactory> filterUIDataFactoryProvider) {
    return new ListConfigRepositoryImpl_Factory(configRepositoryProvider, categoriesRepositoryProvider, filterUIDataFactoryProvider);
  }

  /**
   * Static, so the repository can be built from objects that were already resolved, skipping the
   * providers.
   */
  public static ListConfigRepositoryImpl newInstance(
      FindContentConfigRepository configRepository, CategoriesRepository categoriesRepository,
      ListFilterUIDataFactory filterUIDataFactory) {
    return new ListConfigRepositoryImpl(configRepository, categoriesRepository, filterUIDataFactory);
  }
}
