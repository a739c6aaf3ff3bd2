/*
 * Creates FirstUseRepository from a CategoriesRepository and a FindContentConfigRepository.
 * FirstUseModule binds three repository interfaces to FirstUseRepository, so requests for any of
 * them are satisfied by instances built here. get gathers both dependencies from providers and
 * delegates to newInstance.
 */
package com.nordetia.android.findcontent.firstuse.repository;

import com.nordetia.android.findcontent.common.filter.repository.FindContentConfigRepository;
import com.nordetia.android.findcontent.common.repository.CategoriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstUseRepository_Factory implements Factory<FirstUseRepository> {
  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  private final Provider<FindContentConfigRepository> configRepositoryProvider;

  public FirstUseRepository_Factory(Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<FindContentConfigRepository> configRepositoryProvider) {
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public FirstUseRepository get() {
    // Nothing is cached. Each call builds a fresh repository from whatever the two providers
    // return at that moment.
    return newInstance(categoriesRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static FirstUseRepository_Factory create(
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<FindContentConfigRepository> configRepositoryProvider) {
    return new FirstUseRepository_Factory(categoriesRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold both repositories, bypassing the
   * providers entirely.
   */
  public static FirstUseRepository newInstance(CategoriesRepository categoriesRepository,
      FindContentConfigRepository configRepository) {
    return new FirstUseRepository(categoriesRepository, configRepository);
  }
}
