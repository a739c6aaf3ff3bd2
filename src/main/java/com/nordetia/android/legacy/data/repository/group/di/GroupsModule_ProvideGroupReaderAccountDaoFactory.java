/*
 * Supplies a GroupReaderAccountDao to Dagger by handing the injected GlobalDataDatabase to the
 * module's provide method.
 */
package com.nordetia.android.legacy.data.repository.group.di;

import com.nordetia.android.legacy.data.repository.db.GlobalDataDatabase;
import com.nordetia.android.legacy.data.repository.group.db.GroupReaderAccountDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupsModule_ProvideGroupReaderAccountDaoFactory implements Factory<GroupReaderAccountDao> {
  private final Provider<GlobalDataDatabase> dbProvider;

  public GroupsModule_ProvideGroupReaderAccountDaoFactory(Provider<GlobalDataDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public GroupReaderAccountDao get() {
    // Each call gets the database again from dbProvider and delegates to the static method below.
    return provideGroupReaderAccountDao(dbProvider.get());
  }

  public static GroupsModule_ProvideGroupReaderAccountDaoFactory create(
      Provider<GlobalDataDatabase> dbProvider) {
    // Wraps the provider without calling it, so the database is not resolved until get runs.
    return new GroupsModule_ProvideGroupReaderAccountDaoFactory(dbProvider);
  }

  public static GroupReaderAccountDao provideGroupReaderAccountDao(GlobalDataDatabase db) {
    // A null from GroupsModule fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(GroupsModule.INSTANCE.provideGroupReaderAccountDao(db));
  }
}
