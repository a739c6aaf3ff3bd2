/*
 * Provides a SproutUserDao to Dagger. get() fetches a GlobalDataDatabase from the provider each
 * time and delegates to GroupsModule.Companion.provideSproutUserDao. The DAO lives under the team
 * package but is bound from this groups module.
 */
package com.nordetia.android.data.repository.group.di;

import com.nordetia.android.data.repository.db.GlobalDataDatabase;
import com.nordetia.android.data.repository.team.db.SproutUserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GroupsModule_Companion_ProvideSproutUserDaoFactory implements Factory<SproutUserDao> {
  private final Provider<GlobalDataDatabase> dbProvider;

  public GroupsModule_Companion_ProvideSproutUserDaoFactory(Provider<GlobalDataDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SproutUserDao get() {
    return provideSproutUserDao(dbProvider.get());
  }

  // The factory just keeps the provider, and the database is requested only inside get().
  public static GroupsModule_Companion_ProvideSproutUserDaoFactory create(
      Provider<GlobalDataDatabase> dbProvider) {
    return new GroupsModule_Companion_ProvideSproutUserDaoFactory(dbProvider);
  }

  public static SproutUserDao provideSproutUserDao(GlobalDataDatabase db) {
    // A null from the module is turned into a NullPointerException with this message, so the
    // binding never yields null.
    return Preconditions.checkNotNull(GroupsModule.Companion.provideSproutUserDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
