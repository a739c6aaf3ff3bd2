/*
 * Dagger Factory producing MainNavigationDao: get() obtains a MainDatabase from dbProvider and
 * hands it to MainModule.provideMainNavigationDao.
 */
package com.nordetia.android.main2.di;

import com.nordetia.android.main2.repository.db.MainDatabase;
import com.nordetia.android.main2.repository.db.dao.MainNavigationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainNavigationDaoFactory implements Factory<MainNavigationDao> {
  private final Provider<MainDatabase> dbProvider;

  public MainModule_ProvideMainNavigationDaoFactory(Provider<MainDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  /**
   * Nothing is cached here; each get() calls dbProvider again, so a single shared DAO depends on
   * the scope placed around this factory.
   */
  @Override
  public MainNavigationDao get() {
    return provideMainNavigationDao(dbProvider.get());
  }

  public static MainModule_ProvideMainNavigationDaoFactory create(
      Provider<MainDatabase> dbProvider) {
    return new MainModule_ProvideMainNavigationDaoFactory(dbProvider);
  }

  public static MainNavigationDao provideMainNavigationDao(MainDatabase db) {
    return Preconditions.checkNotNull(MainModule.provideMainNavigationDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
