/*
 * Dagger factory that builds a CalendarConfigDao by fetching a MainDatabase from dbProvider and
 * passing it to MainModule.Companion.provideCalendarConfigDao.
 */
package com.nordetia.android.legacy.main2.di;

import com.nordetia.android.legacy.main2.repository.db.MainDatabase;
import com.nordetia.android.legacy.publishing.calendar.filternectar.repository.db.CalendarConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_Companion_ProvideCalendarConfigDaoFactory implements Factory<CalendarConfigDao> {
  private final Provider<MainDatabase> dbProvider;

  public MainModule_Companion_ProvideCalendarConfigDaoFactory(
      Provider<MainDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CalendarConfigDao get() {
    return provideCalendarConfigDao(dbProvider.get());
  }

  public static MainModule_Companion_ProvideCalendarConfigDaoFactory create(
      Provider<MainDatabase> dbProvider) {
    return new MainModule_Companion_ProvideCalendarConfigDaoFactory(dbProvider);
  }

  public static CalendarConfigDao provideCalendarConfigDao(MainDatabase db) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null DAO is never injected from this binding.
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.provideCalendarConfigDao(db));
  }
}
