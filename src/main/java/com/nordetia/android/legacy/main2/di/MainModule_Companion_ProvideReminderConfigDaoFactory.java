/*
 * Dagger factory that supplies a ReminderConfigDao, obtained by passing the MainDatabase from
 * dbProvider to MainModule.Companion.provideReminderConfigDao.
 */
package com.nordetia.android.legacy.main2.di;

import com.nordetia.android.legacy.main2.repository.db.MainDatabase;
import com.nordetia.android.legacy.publishing.reminder.filter.repository.db.ReminderConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_Companion_ProvideReminderConfigDaoFactory implements Factory<ReminderConfigDao> {
  private final Provider<MainDatabase> dbProvider;

  public MainModule_Companion_ProvideReminderConfigDaoFactory(
      Provider<MainDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ReminderConfigDao get() {
    return provideReminderConfigDao(dbProvider.get());
  }

  public static MainModule_Companion_ProvideReminderConfigDaoFactory create(
      Provider<MainDatabase> dbProvider) {
    return new MainModule_Companion_ProvideReminderConfigDaoFactory(dbProvider);
  }

  /**
   * Callers that already hold a MainDatabase can use this static form directly; it applies the
   * same null check as get(), so a null DAO throws a NullPointerException.
   */
  public static ReminderConfigDao provideReminderConfigDao(MainDatabase db) {
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.provideReminderConfigDao(db));
  }
}
