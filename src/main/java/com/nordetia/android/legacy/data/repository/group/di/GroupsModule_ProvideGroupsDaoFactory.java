/*
 * Produces the GroupsDao for injection from the GlobalDataDatabase, through the static helper that
 * wraps GroupsModule.INSTANCE.
 */
package com.nordetia.android.legacy.data.repository.group.di;

import com.nordetia.android.legacy.data.repository.db.GlobalDataDatabase;
import com.nordetia.android.legacy.data.repository.group.db.GroupsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupsModule_ProvideGroupsDaoFactory implements Factory<GroupsDao> {
  private final Provider<GlobalDataDatabase> dbProvider;

  public GroupsModule_ProvideGroupsDaoFactory(Provider<GlobalDataDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public GroupsDao get() {
    // Resolves the database lazily on each call and passes it to provideGroupsDao.
    return provideGroupsDao(dbProvider.get());
  }

  public static GroupsModule_ProvideGroupsDaoFactory create(
      Provider<GlobalDataDatabase> dbProvider) {
    return new GroupsModule_ProvideGroupsDaoFactory(dbProvider);
  }

  public static GroupsDao provideGroupsDao(GlobalDataDatabase db) {
    // Any null that the module returns is rejected here by throwing, so callers never receive a
    // null GroupsDao.
    return Preconditions.checkNotNullFromProvides(GroupsModule.INSTANCE.provideGroupsDao(db));
  }
}
