/*
 * Supplies a UserDao to the Dagger graph. get() takes a GlobalDataDatabase from the injected
 * provider and passes it to UserModule.Companion.provideUserDao. The static create() and
 * provideUserDao() let callers build the factory, or obtain a DAO from a database they already
 * hold.
 */
package com.nordetia.android.legacy.data.repository.user.di;

import com.nordetia.android.legacy.data.repository.db.GlobalDataDatabase;
import com.nordetia.android.legacy.data.repository.user.db.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserModule_Companion_ProvideUserDaoFactory implements Factory<UserDao> {
  private final Provider<GlobalDataDatabase> dbProvider;

  public UserModule_Companion_ProvideUserDaoFactory(Provider<GlobalDataDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UserDao get() {
    // Each call asks dbProvider again, so whether the same database comes back depends on how that
    // provider is scoped.
    return provideUserDao(dbProvider.get());
  }

  public static UserModule_Companion_ProvideUserDaoFactory create(
      Provider<GlobalDataDatabase> dbProvider) {
    return new UserModule_Companion_ProvideUserDaoFactory(dbProvider);
  }

  public static UserDao provideUserDao(GlobalDataDatabase db) {
    // A null result from the module method becomes a NullPointerException here instead of reaching
    // a caller.
    return Preconditions.checkNotNullFromProvides(UserModule.Companion.provideUserDao(db));
  }
}
