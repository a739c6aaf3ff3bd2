/*
 * Lets Dagger obtain the GroupsMetaDataDao, whose table access code appears in
 * GroupsMetaDataDao_Impl, from the GlobalDataDatabase through GroupsModule.
 */
package com.nordetia.android.legacy.data.repository.group.di;

import com.nordetia.android.legacy.data.repository.db.GlobalDataDatabase;
import com.nordetia.android.legacy.data.repository.group.db.GroupsMetaDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupsModule_ProvideGroupsMetaDataDaoFactory implements Factory<GroupsMetaDataDao> {
  private final Provider<GlobalDataDatabase> dbProvider;

  public GroupsModule_ProvideGroupsMetaDataDaoFactory(Provider<GlobalDataDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public GroupsMetaDataDao get() {
    // The database comes from dbProvider on each get, and the DAO is then built by the static
    // method.
    return provideGroupsMetaDataDao(dbProvider.get());
  }

  public static GroupsModule_ProvideGroupsMetaDataDaoFactory create(
      Provider<GlobalDataDatabase> dbProvider) {
    return new GroupsModule_ProvideGroupsMetaDataDaoFactory(dbProvider);
  }

  public static GroupsMetaDataDao provideGroupsMetaDataDao(GlobalDataDatabase db) {
    // The check turns a null result from the module into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(GroupsModule.INSTANCE.provideGroupsMetaDataDao(db));
  }
}
