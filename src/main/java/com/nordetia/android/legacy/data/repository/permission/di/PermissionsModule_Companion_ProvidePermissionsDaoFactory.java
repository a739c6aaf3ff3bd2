/*
 * Supplies PermissionsDao for dependency injection. get() takes the database from the held
 * provider and passes it to providePermissionsDao, which delegates to the module companion and
 * throws if the companion returns null.
 */
package com.nordetia.android.legacy.data.repository.permission.di;

import com.nordetia.android.legacy.data.repository.db.GlobalDataDatabase;
import com.nordetia.android.legacy.data.repository.permission.db.PermissionsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionsModule_Companion_ProvidePermissionsDaoFactory implements Factory<PermissionsDao> {
  // Asked again on every get() call, so each DAO is built from whatever database instance the
  // provider hands out at that moment.
  private final Provider<GlobalDataDatabase> dbProvider;

  public PermissionsModule_Companion_ProvidePermissionsDaoFactory(Provider<GlobalDataDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PermissionsDao get() {
    return providePermissionsDao(dbProvider.get());
  }

  public static PermissionsModule_Companion_ProvidePermissionsDaoFactory create(Provider<GlobalDataDatabase> dbProvider) {
    return new PermissionsModule_Companion_ProvidePermissionsDaoFactory(dbProvider);
  }

  public static PermissionsDao providePermissionsDao(GlobalDataDatabase db) {
    return Preconditions.checkNotNullFromProvides(PermissionsModule.Companion.providePermissionsDao(db));
  }
}
