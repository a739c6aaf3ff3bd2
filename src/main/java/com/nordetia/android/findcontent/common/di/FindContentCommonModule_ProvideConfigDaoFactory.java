/*
 * Supplies the ConfigDao by resolving the database through its provider and delegating to
 * FindContentCommonModule.provideConfigDao.
 */
package com.nordetia.android.findcontent.common.di;

import com.nordetia.android.findcontent.common.filter.repository.db.ConfigDao;
import com.nordetia.android.findcontent.common.repository.db.FindContentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindContentCommonModule_ProvideConfigDaoFactory implements Factory<ConfigDao> {
  private final Provider<FindContentDatabase> dbProvider;

  public FindContentCommonModule_ProvideConfigDaoFactory(
      Provider<FindContentDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ConfigDao get() {
    // The database provider is asked on every get, so any reuse of the database comes from how
    // that provider is scoped.
    return provideConfigDao(dbProvider.get());
  }

  public static FindContentCommonModule_ProvideConfigDaoFactory create(
      Provider<FindContentDatabase> dbProvider) {
    return new FindContentCommonModule_ProvideConfigDaoFactory(dbProvider);
  }

  public static ConfigDao provideConfigDao(FindContentDatabase db) {
    // A null result from the module method fails here with a NullPointerException instead of being
    // handed to the caller.
    return Preconditions.checkNotNull(FindContentCommonModule.provideConfigDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
