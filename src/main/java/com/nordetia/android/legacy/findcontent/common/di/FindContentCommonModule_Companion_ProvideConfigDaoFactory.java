/*
 * Supplies a ConfigDao to Dagger. The DAO comes from the FindContentDatabase the provider yields,
 * passed through the module companion's provideConfigDao. The static provideConfigDao lets a
 * caller that already holds a database skip the provider.
 */
package com.nordetia.android.legacy.findcontent.common.di;

import com.nordetia.android.legacy.findcontent.common.filter.repository.db.ConfigDao;
import com.nordetia.android.legacy.findcontent.common.repository.db.FindContentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindContentCommonModule_Companion_ProvideConfigDaoFactory implements Factory<ConfigDao> {
  private final Provider<FindContentDatabase> dbProvider;

  public FindContentCommonModule_Companion_ProvideConfigDaoFactory(
      Provider<FindContentDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ConfigDao get() {
    // The database is fetched from dbProvider on every call rather than stored in this factory.
    return provideConfigDao(dbProvider.get());
  }

  public static FindContentCommonModule_Companion_ProvideConfigDaoFactory create(
      Provider<FindContentDatabase> dbProvider) {
    return new FindContentCommonModule_Companion_ProvideConfigDaoFactory(dbProvider);
  }

  public static ConfigDao provideConfigDao(FindContentDatabase db) {
    // A null from the module method is turned into an immediate exception by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(FindContentCommonModule.Companion.provideConfigDao(db));
  }
}
