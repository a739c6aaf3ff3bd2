/*
 * Hands Dagger a GroupReaderAccountDao. get() pulls a GlobalDataDatabase from the provider and
 * delegates to GroupsModule.Companion.provideGroupReaderAccountDao. The static provide method can
 * also be called directly with a database when no provider is involved.
 */
package com.nordetia.android.data.repository.group.di;

import com.nordetia.android.data.repository.db.GlobalDataDatabase;
import com.nordetia.android.data.repository.group.db.GroupReaderAccountDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GroupsModule_Companion_ProvideGroupReaderAccountDaoFactory implements Factory<GroupReaderAccountDao> {
  private final Provider<GlobalDataDatabase> dbProvider;

  public GroupsModule_Companion_ProvideGroupReaderAccountDaoFactory(
      Provider<GlobalDataDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public GroupReaderAccountDao get() {
    return provideGroupReaderAccountDao(dbProvider.get());
  }

  // The factory only keeps the provider, and the database is requested again on each get().
  public static GroupsModule_Companion_ProvideGroupReaderAccountDaoFactory create(
      Provider<GlobalDataDatabase> dbProvider) {
    return new GroupsModule_Companion_ProvideGroupReaderAccountDaoFactory(dbProvider);
  }

  public static GroupReaderAccountDao provideGroupReaderAccountDao(GlobalDataDatabase db) {
    // A null result from the module fails here with a NullPointerException carrying this message,
    // so callers never receive null.
    return Preconditions.checkNotNull(GroupsModule.Companion.provideGroupReaderAccountDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
