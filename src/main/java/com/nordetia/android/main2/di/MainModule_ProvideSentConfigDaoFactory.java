/*
 * Dagger Factory producing SentConfigDao: get() obtains a MainDatabase from dbProvider and passes
 * it to MainModule.provideSentConfigDao.
 */
package com.nordetia.android.main2.di;

import com.nordetia.android.main2.repository.db.MainDatabase;
import com.nordetia.android.publishing.sent.filter.repository.db.SentConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideSentConfigDaoFactory implements Factory<SentConfigDao> {
  private final Provider<MainDatabase> dbProvider;

  public MainModule_ProvideSentConfigDaoFactory(Provider<MainDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  /**
   * Each call re-queries dbProvider and stores nothing, so one shared DAO exists only through the
   * scope wrapped around this factory.
   */
  @Override
  public SentConfigDao get() {
    return provideSentConfigDao(dbProvider.get());
  }

  public static MainModule_ProvideSentConfigDaoFactory create(Provider<MainDatabase> dbProvider) {
    return new MainModule_ProvideSentConfigDaoFactory(dbProvider);
  }

  public static SentConfigDao provideSentConfigDao(MainDatabase db) {
    return Preconditions.checkNotNull(MainModule.provideSentConfigDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
