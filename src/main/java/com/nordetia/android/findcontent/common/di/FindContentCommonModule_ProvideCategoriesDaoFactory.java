/*
 * Supplies the CategoriesDao by resolving the database from its provider and passing it to
 * FindContentCommonModule.provideCategoriesDao, which asks the database for the DAO.
 */
package com.nordetia.android.findcontent.common.di;

import com.nordetia.android.findcontent.common.repository.db.FindContentDatabase;
import com.nordetia.android.findcontent.common.repository.db.dao.CategoriesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindContentCommonModule_ProvideCategoriesDaoFactory implements Factory<CategoriesDao> {
  private final Provider<FindContentDatabase> dbProvider;

  public FindContentCommonModule_ProvideCategoriesDaoFactory(
      Provider<FindContentDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CategoriesDao get() {
    return provideCategoriesDao(dbProvider.get());
  }

  /**
   * Like the constructor, create only stores the provider; the database is not touched until get
   * runs.
   */
  public static FindContentCommonModule_ProvideCategoriesDaoFactory create(
      Provider<FindContentDatabase> dbProvider) {
    return new FindContentCommonModule_ProvideCategoriesDaoFactory(dbProvider);
  }

  public static CategoriesDao provideCategoriesDao(FindContentDatabase db) {
    // Throws a NullPointerException with this message if the module method returns null, because
    // the binding is not marked @Nullable.
    return Preconditions.checkNotNull(FindContentCommonModule.provideCategoriesDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
