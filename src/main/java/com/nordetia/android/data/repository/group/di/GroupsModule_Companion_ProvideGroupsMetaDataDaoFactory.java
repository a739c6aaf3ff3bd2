/*
 * Provides a GroupsMetaDataDao to Dagger. get() fetches a GlobalDataDatabase from the provider on
 * every call and forwards it to GroupsModule.Companion.provideGroupsMetaDataDao. The resulting DAO
 * is the one that reads and writes the groups_meta_data row.
 */
package com.nordetia.android.data.repository.group.di;

import com.nordetia.android.data.repository.db.GlobalDataDatabase;
import com.nordetia.android.data.repository.group.db.GroupsMetaDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GroupsModule_Companion_ProvideGroupsMetaDataDaoFactory implements Factory<GroupsMetaDataDao> {
  private final Provider<GlobalDataDatabase> dbProvider;

  public GroupsModule_Companion_ProvideGroupsMetaDataDaoFactory(
      Provider<GlobalDataDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public GroupsMetaDataDao get() {
    return provideGroupsMetaDataDao(dbProvider.get());
  }

  // The wrapper holds only the provider, so building it is cheap and the database is not opened
  // yet.
  public static GroupsModule_Companion_ProvideGroupsMetaDataDaoFactory create(
      Provider<GlobalDataDatabase> dbProvider) {
    return new GroupsModule_Companion_ProvideGroupsMetaDataDaoFactory(dbProvider);
  }

  public static GroupsMetaDataDao provideGroupsMetaDataDao(GlobalDataDatabase db) {
    // The module's return value is checked, and a null causes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(GroupsModule.Companion.provideGroupsMetaDataDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
