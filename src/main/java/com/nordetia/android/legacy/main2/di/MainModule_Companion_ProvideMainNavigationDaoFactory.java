/*
 * Dagger factory that yields a MainNavigationDao by getting a MainDatabase from dbProvider and
 * passing it to MainModule.Companion.provideMainNavigationDao.
 */
package com.nordetia.android.legacy.main2.di;

import com.nordetia.android.legacy.main2.repository.db.MainDatabase;
import com.nordetia.android.legacy.main2.repository.db.dao.MainNavigationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_Companion_ProvideMainNavigationDaoFactory implements Factory<MainNavigationDao> {
  private final Provider<MainDatabase> dbProvider;

  public MainModule_Companion_ProvideMainNavigationDaoFactory(
      Provider<MainDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MainNavigationDao get() {
    // The database is requested at call time, not at construction, so building this factory never
    // opens or creates the database itself.
    return provideMainNavigationDao(dbProvider.get());
  }

  public static MainModule_Companion_ProvideMainNavigationDaoFactory create(
      Provider<MainDatabase> dbProvider) {
    return new MainModule_Companion_ProvideMainNavigationDaoFactory(dbProvider);
  }

  public static MainNavigationDao provideMainNavigationDao(MainDatabase db) {
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.provideMainNavigationDao(db));
  }
}
