/*
 * Supplies a CategoriesDao to Dagger. It gets a FindContentDatabase from its provider and hands it
 * to the module companion's provideCategoriesDao. create only wraps the provider; the database is
 * requested on each get.
 */
package com.nordetia.android.legacy.findcontent.common.di;

import com.nordetia.android.legacy.findcontent.common.repository.db.FindContentDatabase;
import com.nordetia.android.legacy.findcontent.common.repository.db.dao.CategoriesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindContentCommonModule_Companion_ProvideCategoriesDaoFactory implements Factory<CategoriesDao> {
  private final Provider<FindContentDatabase> dbProvider;

  public FindContentCommonModule_Companion_ProvideCategoriesDaoFactory(
      Provider<FindContentDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CategoriesDao get() {
    // Each call asks dbProvider again, so whether the same database comes back depends on how that
    // provider is scoped.
    return provideCategoriesDao(dbProvider.get());
  }

  public static FindContentCommonModule_Companion_ProvideCategoriesDaoFactory create(
      Provider<FindContentDatabase> dbProvider) {
    return new FindContentCommonModule_Companion_ProvideCategoriesDaoFactory(dbProvider);
  }

  public static CategoriesDao provideCategoriesDao(FindContentDatabase db) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing DAO fails
    // here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(FindContentCommonModule.Companion.provideCategoriesDao(db));
  }
}
