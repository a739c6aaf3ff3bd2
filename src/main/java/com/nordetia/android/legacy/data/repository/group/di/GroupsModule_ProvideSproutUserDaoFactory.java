/*
 * Supplies the SproutUserDao, which comes from the team db package, through GroupsModule, using
 * the shared GlobalDataDatabase.
 */
package com.nordetia.android.legacy.data.repository.group.di;

import com.nordetia.android.legacy.data.repository.db.GlobalDataDatabase;
import com.nordetia.android.legacy.data.repository.team.db.SproutUserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupsModule_ProvideSproutUserDaoFactory implements Factory<SproutUserDao> {
  private final Provider<GlobalDataDatabase> dbProvider;

  public GroupsModule_ProvideSproutUserDaoFactory(Provider<GlobalDataDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SproutUserDao get() {
    // Calls dbProvider each time and passes the database to the static method below.
    return provideSproutUserDao(dbProvider.get());
  }

  public static GroupsModule_ProvideSproutUserDaoFactory create(
      Provider<GlobalDataDatabase> dbProvider) {
    // Only stores the provider, so creating the factory does not open or resolve the database.
    return new GroupsModule_ProvideSproutUserDaoFactory(dbProvider);
  }

  public static SproutUserDao provideSproutUserDao(GlobalDataDatabase db) {
    // The module's result is checked here, and a null causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(GroupsModule.INSTANCE.provideSproutUserDao(db));
  }
}
