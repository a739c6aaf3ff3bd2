/*
 * Dagger Factory producing FeedConfigDao: get() reads a MainDatabase from dbProvider and passes it
 * to MainModule.provideFeedConfigDao.
 */
package com.nordetia.android.main2.di;

import com.nordetia.android.feeds.filter.repository.db.FeedConfigDao;
import com.nordetia.android.main2.repository.db.MainDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideFeedConfigDaoFactory implements Factory<FeedConfigDao> {
  private final Provider<MainDatabase> dbProvider;

  public MainModule_ProvideFeedConfigDaoFactory(Provider<MainDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  /**
   * Each call asks dbProvider again and keeps nothing, so whether callers share a DAO depends on
   * the surrounding scope.
   */
  @Override
  public FeedConfigDao get() {
    return provideFeedConfigDao(dbProvider.get());
  }

  public static MainModule_ProvideFeedConfigDaoFactory create(Provider<MainDatabase> dbProvider) {
    return new MainModule_ProvideFeedConfigDaoFactory(dbProvider);
  }

  public static FeedConfigDao provideFeedConfigDao(MainDatabase db) {
    return Preconditions.checkNotNull(MainModule.provideFeedConfigDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
