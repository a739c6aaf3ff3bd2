/*
 * Creates CategoriesRepositoryImpl for dependency injection from a categories DAO, a categories
 * command and the global data repository. create wraps the providers. Each get() resolves them
 * again and forwards them through newInstance to the constructor. The factory holds only the
 * providers, so any sharing of dependencies comes from how they are scoped.
 */
package com.nordetia.android.findcontent.common.repository;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.findcontent.common.repository.api.CategoriesCommand;
import com.nordetia.android.findcontent.common.repository.db.dao.CategoriesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesRepositoryImpl_Factory implements Factory<CategoriesRepositoryImpl> {
  private final Provider<CategoriesDao> categoriesDaoProvider;

  private final Provider<CategoriesCommand> categoriesCommandProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  public CategoriesRepositoryImpl_Factory(Provider<CategoriesDao> categoriesDaoProvider,
      Provider<CategoriesCommand> categoriesCommandProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    this.categoriesDaoProvider = categoriesDaoProvider;
    this.categoriesCommandProvider = categoriesCommandProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
  }

  @Override
  public CategoriesRepositoryImpl get() {
    // Each call asks every provider again. The arguments follow the parameter order of
    // newInstance.
    return newInstance(categoriesDaoProvider.get(), categoriesCommandProvider.get(), globalDataRepositoryProvider.get());
  }

  public static CategoriesRepositoryImpl_Factory create(
      Provider<CategoriesDao> categoriesDaoProvider,
      Provider<CategoriesCommand> categoriesCommandProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    return new CategoriesRepositoryImpl_Factory(categoriesDaoProvider, categoriesCommandProvider, globalDataRepositoryProvider);
  }

  /**
   * A direct construction path for callers that already have the DAO, command and global data
   * repository, which skips the providers.
   */
  public static CategoriesRepositoryImpl newInstance(CategoriesDao categoriesDao,
      CategoriesCommand categoriesCommand, GlobalDataRepository globalDataRepository) {
    return new CategoriesRepositoryImpl(categoriesDao, categoriesCommand, globalDataRepository);
  }
}
