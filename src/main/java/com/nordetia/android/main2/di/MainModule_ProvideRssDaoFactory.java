/*
 * Dagger Factory producing RssDao: get() pulls a MainDatabase from dbProvider and passes it to
 * MainModule.provideRssDao.
 */
package com.nordetia.android.main2.di;

import com.nordetia.android.feeds.filter.repository.rss.db.RssDao;
import com.nordetia.android.main2.repository.db.MainDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideRssDaoFactory implements Factory<RssDao> {
  private final Provider<MainDatabase> dbProvider;

  public MainModule_ProvideRssDaoFactory(Provider<MainDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  /**
   * Calls dbProvider each time and caches nothing, so whether the DAO is shared depends on the
   * surrounding scope.
   */
  @Override
  public RssDao get() {
    return provideRssDao(dbProvider.get());
  }

  public static MainModule_ProvideRssDaoFactory create(Provider<MainDatabase> dbProvider) {
    return new MainModule_ProvideRssDaoFactory(dbProvider);
  }

  public static RssDao provideRssDao(MainDatabase db) {
    return Preconditions.checkNotNull(MainModule.provideRssDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
