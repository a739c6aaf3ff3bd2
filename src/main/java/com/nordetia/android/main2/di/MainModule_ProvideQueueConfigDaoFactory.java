/*
 * Dagger Factory producing QueueConfigDao: get() fetches a MainDatabase from dbProvider and passes
 * it to MainModule.provideQueueConfigDao.
 */
package com.nordetia.android.main2.di;

import com.nordetia.android.main2.repository.db.MainDatabase;
import com.nordetia.android.publishing.queue.filter.repository.db.QueueConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideQueueConfigDaoFactory implements Factory<QueueConfigDao> {
  private final Provider<MainDatabase> dbProvider;

  public MainModule_ProvideQueueConfigDaoFactory(Provider<MainDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  /**
   * Every call goes back to dbProvider and stores nothing, so reuse of one DAO comes from the
   * scope wrapped around this factory.
   */
  @Override
  public QueueConfigDao get() {
    return provideQueueConfigDao(dbProvider.get());
  }

  public static MainModule_ProvideQueueConfigDaoFactory create(Provider<MainDatabase> dbProvider) {
    return new MainModule_ProvideQueueConfigDaoFactory(dbProvider);
  }

  public static QueueConfigDao provideQueueConfigDao(MainDatabase db) {
    return Preconditions.checkNotNull(MainModule.provideQueueConfigDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
