/*
 * Dagger factory for QueueConfigDao: get() pulls a MainDatabase from dbProvider and returns the
 * DAO that MainModule.Companion.provideQueueConfigDao derives from it.
 */
package com.nordetia.android.legacy.main2.di;

import com.nordetia.android.legacy.main2.repository.db.MainDatabase;
import com.nordetia.android.legacy.publishing.queue.filter.repository.db.QueueConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_Companion_ProvideQueueConfigDaoFactory implements Factory<QueueConfigDao> {
  private final Provider<MainDatabase> dbProvider;

  public MainModule_Companion_ProvideQueueConfigDaoFactory(Provider<MainDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public QueueConfigDao get() {
    return provideQueueConfigDao(dbProvider.get());
  }

  public static MainModule_Companion_ProvideQueueConfigDaoFactory create(
      Provider<MainDatabase> dbProvider) {
    return new MainModule_Companion_ProvideQueueConfigDaoFactory(dbProvider);
  }

  public static QueueConfigDao provideQueueConfigDao(MainDatabase db) {
    // A null return from the module method raises a NullPointerException here instead of being
    // passed on to the class that asked for the DAO.
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.provideQueueConfigDao(db));
  }
}
