/*
 * Creates FirstUseRepository objects for Dagger from a CategoriesRepository and a
 * FindContentConfigRepository. create and the constructor only store the two providers. Each get
 * call then resolves both, categories first, and passes them to newInstance, which builds a new
 * repository every time. Whether the repositories passed in are shared between calls depends on
 * the providers, not on this class. newInstance takes the dependencies directly for callers that
 * already hold them.
 */
package com.nordetia.android.legacy.findcontent.firstuse.repository;

import com.nordetia.android.legacy.findcontent.common.filter.repository.FindContentConfigRepository;
import com.nordetia.android.legacy.findcontent.common.repository.CategoriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstUseRepository_Factory implements Factory<FirstUseRepository> {
  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  private final Provider<FindContentConfigRepository> configRepositoryProvider;

  public FirstUseRepository_Factory(
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<FindContentConfigRepository> configRepositoryProvider) {
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public FirstUseRepository get() {
    return newInstance(categoriesRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static FirstUseRepository_Factory create(
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<FindContentConfigRepository> configRepositoryProvider) {
    return new FirstUseRepository_Factory(categoriesRepositoryProvider, configRepositoryProvider);
  }

  public static FirstUseRepository newInstance(CategoriesRepository categoriesRepository,
      FindContentConfigRepository configRepository) {
    return new FirstUseRepository(categoriesRepository, configRepository);
  }
}
