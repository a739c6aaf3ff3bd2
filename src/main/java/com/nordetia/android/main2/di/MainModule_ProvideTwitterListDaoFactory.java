/*
 * Dagger Factory producing TwitterListDao: get() fetches a MainDatabase from dbProvider and passes
 * it to MainModule.provideTwitterListDao.
 */
package com.nordetia.android.main2.di;

import com.nordetia.android.feeds.filter.repository.network.twitter.db.TwitterListDao;
import com.nordetia.android.main2.repository.db.MainDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideTwitterListDaoFactory implements Factory<TwitterListDao> {
  private final Provider<MainDatabase> dbProvider;

  public MainModule_ProvideTwitterListDaoFactory(Provider<MainDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  /**
   * Keeps no state; every get() goes back to dbProvider, so one shared DAO comes only from the
   * scope applied around this factory.
   */
  @Override
  public TwitterListDao get() {
    return provideTwitterListDao(dbProvider.get());
  }

  public static MainModule_ProvideTwitterListDaoFactory create(Provider<MainDatabase> dbProvider) {
    return new MainModule_ProvideTwitterListDaoFactory(dbProvider);
  }

  public static TwitterListDao provideTwitterListDao(MainDatabase db) {
    return Preconditions.checkNotNull(MainModule.provideTwitterListDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
