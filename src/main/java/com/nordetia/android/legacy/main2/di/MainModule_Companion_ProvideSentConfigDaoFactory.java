/*
 * Dagger factory that produces a SentConfigDao by handing the MainDatabase from dbProvider to
 * MainModule.Companion.provideSentConfigDao.
 */
package com.nordetia.android.legacy.main2.di;

import com.nordetia.android.legacy.main2.repository.db.MainDatabase;
import com.nordetia.android.legacy.publishing.sent.filter.repository.db.SentConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_Companion_ProvideSentConfigDaoFactory implements Factory<SentConfigDao> {
  private final Provider<MainDatabase> dbProvider;

  public MainModule_Companion_ProvideSentConfigDaoFactory(Provider<MainDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SentConfigDao get() {
    return provideSentConfigDao(dbProvider.get());
  }

  public static MainModule_Companion_ProvideSentConfigDaoFactory create(
      Provider<MainDatabase> dbProvider) {
    return new MainModule_Companion_ProvideSentConfigDaoFactory(dbProvider);
  }

  public static SentConfigDao provideSentConfigDao(MainDatabase db) {
    // The module result is checked for null before it is returned, so a missing DAO fails with a
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.provideSentConfigDao(db));
  }
}
