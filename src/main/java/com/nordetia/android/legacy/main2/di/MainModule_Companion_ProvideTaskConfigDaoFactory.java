/*
 * Yields the TaskConfigDao from MainModule's companion, using the main database taken from its
 * provider on each get(). Nothing is cached here, so any reuse of the database or DAO depends on
 * their own bindings.
 */
package com.nordetia.android.legacy.main2.di;

import com.nordetia.android.legacy.main2.repository.db.MainDatabase;
import com.nordetia.android.legacy.tasks.filter.repository.db.TaskConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_Companion_ProvideTaskConfigDaoFactory implements Factory<TaskConfigDao> {
  private final Provider<MainDatabase> dbProvider;

  public MainModule_Companion_ProvideTaskConfigDaoFactory(Provider<MainDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TaskConfigDao get() {
    return provideTaskConfigDao(dbProvider.get());
  }

  public static MainModule_Companion_ProvideTaskConfigDaoFactory create(
      Provider<MainDatabase> dbProvider) {
    return new MainModule_Companion_ProvideTaskConfigDaoFactory(dbProvider);
  }

  /**
   * If the module method returns a null DAO, an exception is thrown here instead of null reaching
   * the injected classes.
   */
  public static TaskConfigDao provideTaskConfigDao(MainDatabase db) {
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.provideTaskConfigDao(db));
  }
}
