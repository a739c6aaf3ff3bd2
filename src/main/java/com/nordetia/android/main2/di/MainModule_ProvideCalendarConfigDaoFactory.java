/*
 * Dagger Factory producing CalendarConfigDao: get() takes a MainDatabase from dbProvider and
 * passes it to MainModule.provideCalendarConfigDao.
 */
package com.nordetia.android.main2.di;

import com.nordetia.android.main2.repository.db.MainDatabase;
import com.nordetia.android.publishing.calendar.filternectar.repository.db.CalendarConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideCalendarConfigDaoFactory implements Factory<CalendarConfigDao> {
  private final Provider<MainDatabase> dbProvider;

  public MainModule_ProvideCalendarConfigDaoFactory(Provider<MainDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  /**
   * Nothing is stored between calls; each get() goes back to dbProvider, so sharing one DAO relies
   * on the scope wrapped around this factory.
   */
  @Override
  public CalendarConfigDao get() {
    return provideCalendarConfigDao(dbProvider.get());
  }

  public static MainModule_ProvideCalendarConfigDaoFactory create(
      Provider<MainDatabase> dbProvider) {
    return new MainModule_ProvideCalendarConfigDaoFactory(dbProvider);
  }

  public static CalendarConfigDao provideCalendarConfigDao(MainDatabase db) {
    return Preconditions.checkNotNull(MainModule.provideCalendarConfigDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
