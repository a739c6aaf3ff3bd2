/*
 * Dagger Factory producing ReminderConfigDao: get() takes a MainDatabase from dbProvider and hands
 * it to MainModule.provideReminderConfigDao.
 */
package com.nordetia.android.main2.di;

import com.nordetia.android.main2.repository.db.MainDatabase;
import com.nordetia.android.publishing.notifications.filter.repository.db.ReminderConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideReminderConfigDaoFactory implements Factory<ReminderConfigDao> {
  private final Provider<MainDatabase> dbProvider;

  public MainModule_ProvideReminderConfigDaoFactory(Provider<MainDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  /**
   * Holds no state between calls; each get() re-reads dbProvider, so one shared DAO exists only
   * under the scope applied around this factory.
   */
  @Override
  public ReminderConfigDao get() {
    return provideReminderConfigDao(dbProvider.get());
  }

  public static MainModule_ProvideReminderConfigDaoFactory create(
      Provider<MainDatabase> dbProvider) {
    return new MainModule_ProvideReminderConfigDaoFactory(dbProvider);
  }

  public static ReminderConfigDao provideReminderConfigDao(MainDatabase db) {
    return Preconditions.checkNotNull(MainModule.provideReminderConfigDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
