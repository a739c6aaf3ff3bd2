/*
 * Supplies the PermissionsDao for injection. Each get() pulls a GlobalDataDatabase from the
 * injected provider and hands it to the module's companion providePermissionsDao. Any scoping or
 * caching comes from the provider or the binding, not from this class.
 */
package com.nordetia.android.data.repository.permission.di;

import com.nordetia.android.data.repository.db.GlobalDataDatabase;
import com.nordetia.android.data.repository.permission.db.PermissionsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionsModule_Companion_ProvidePermissionsDaoFactory implements Factory<PermissionsDao> {
  private final Provider<GlobalDataDatabase> dbProvider;

  public PermissionsModule_Companion_ProvidePermissionsDaoFactory(
      Provider<GlobalDataDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PermissionsDao get() {
    return providePermissionsDao(dbProvider.get());
  }

  public static PermissionsModule_Companion_ProvidePermissionsDaoFactory create(
      Provider<GlobalDataDatabase> dbProvider) {
    return new PermissionsModule_Companion_ProvidePermissionsDaoFactory(dbProvider);
  }

  /**
   * If the module returns null, this throws a NullPointerException with the message below, so
   * callers never receive a null DAO.
   */
  public static PermissionsDao providePermissionsDao(GlobalDataDatabase db) {
    return Preconditions.checkNotNull(PermissionsModule.Companion.providePermissionsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
