/*
 * Dagger Factory producing TaskConfigDao: get() takes a MainDatabase from dbProvider and hands it
 * to MainModule.provideTaskConfigDao.
 */
package com.nordetia.android.main2.di;

import com.nordetia.android.main2.repository.db.MainDatabase;
import com.nordetia.android.tasks.filter.repository.db.TaskConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideTaskConfigDaoFactory implements Factory<TaskConfigDao> {
  private final Provider<MainDatabase> dbProvider;

  public MainModule_ProvideTaskConfigDaoFactory(Provider<MainDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  /**
   * Nothing is cached; each call asks dbProvider again, so reuse of the DAO depends on the scope
   * around this factory.
   */
  @Override
  public TaskConfigDao get() {
    return provideTaskConfigDao(dbProvider.get());
  }

  public static MainModule_ProvideTaskConfigDaoFactory create(Provider<MainDatabase> dbProvider) {
    return new MainModule_ProvideTaskConfigDaoFactory(dbProvider);
  }

  public static TaskConfigDao provideTaskConfigDao(MainDatabase db) {
    return Preconditions.checkNotNull(MainModule.provideTaskConfigDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
