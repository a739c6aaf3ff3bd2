/*
 * Produces a GroupsDao for Dagger by reading a GlobalDataDatabase from the injected provider and
 * passing it to GroupsModule.Companion.provideGroupsDao each time get() is called. Any caching
 * depends on the provider, not on this factory.
 */
package com.nordetia.android.data.repository.group.di;

import com.nordetia.android.data.repository.db.GlobalDataDatabase;
import com.nordetia.android.data.repository.group.db.GroupsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GroupsModule_Companion_ProvideGroupsDaoFactory implements Factory<GroupsDao> {
  private final Provider<GlobalDataDatabase> dbProvider;

  public GroupsModule_Companion_ProvideGroupsDaoFactory(Provider<GlobalDataDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public GroupsDao get() {
    return provideGroupsDao(dbProvider.get());
  }

  // Creating the factory does not touch the database, which is fetched only inside get().
  public static GroupsModule_Companion_ProvideGroupsDaoFactory create(
      Provider<GlobalDataDatabase> dbProvider) {
    return new GroupsModule_Companion_ProvideGroupsDaoFactory(dbProvider);
  }

  public static GroupsDao provideGroupsDao(GlobalDataDatabase db) {
    // If the module returns null, this throws a NullPointerException with the given message
    // instead of passing null on.
    return Preconditions.checkNotNull(GroupsModule.Companion.provideGroupsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
