/*
 * Supplies a PinterestBoardDao by taking a PinterestBoardDb from its provider and handing it to
 * the module's companion object. The static helper lets callers build the DAO from a database they
 * already hold, without creating a factory.
 */
package com.nordetia.android.publishing.pinterest.viewmodel;

import com.nordetia.android.publishing.pinterest.repository.db.PinterestBoardDao;
import com.nordetia.android.publishing.pinterest.repository.db.PinterestBoardDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinterestBoardViewModelModule_Companion_ProvidePinterestBoardDaoFactory implements Factory<PinterestBoardDao> {
  private final Provider<PinterestBoardDb> dbProvider;

  public PinterestBoardViewModelModule_Companion_ProvidePinterestBoardDaoFactory(
      Provider<PinterestBoardDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PinterestBoardDao get() {
    // A database is requested on every call, so whether the same one is reused depends on how that
    // provider is scoped.
    return providePinterestBoardDao(dbProvider.get());
  }

  public static PinterestBoardViewModelModule_Companion_ProvidePinterestBoardDaoFactory create(
      Provider<PinterestBoardDb> dbProvider) {
    return new PinterestBoardViewModelModule_Companion_ProvidePinterestBoardDaoFactory(dbProvider);
  }

  public static PinterestBoardDao providePinterestBoardDao(PinterestBoardDb db) {
    // checkNotNull throws with this message if the companion method returns null, so a null DAO
    // never reaches an injection site.
    return Preconditions.checkNotNull(PinterestBoardViewModelModule.Companion.providePinterestBoardDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
