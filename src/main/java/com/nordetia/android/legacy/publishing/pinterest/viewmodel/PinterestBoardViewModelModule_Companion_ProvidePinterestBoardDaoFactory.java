/*
 * Supplies the PinterestBoardDao for Dagger. It takes a PinterestBoardDb from its provider and
 * asks the module's companion object to derive the DAO from it. The database is resolved only when
 * get runs, and it is passed straight into the companion method without other handling.
 */
package com.nordetia.android.legacy.publishing.pinterest.viewmodel;

import com.nordetia.android.legacy.publishing.pinterest.repository.db.PinterestBoardDao;
import com.nordetia.android.legacy.publishing.pinterest.repository.db.PinterestBoardDb;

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
    return providePinterestBoardDao(dbProvider.get());
  }

  public static PinterestBoardViewModelModule_Companion_ProvidePinterestBoardDaoFactory create(
      Provider<PinterestBoardDb> dbProvider) {
    return new PinterestBoardViewModelModule_Companion_ProvidePinterestBoardDaoFactory(dbProvider);
  }

  public static PinterestBoardDao providePinterestBoardDao(PinterestBoardDb db) {
    // checkNotNullFromProvides throws if the companion method returns null, so a null DAO fails
    // here and does not reach the injection site.
    return Preconditions.checkNotNullFromProvides(PinterestBoardViewModelModule.Companion.providePinterestBoardDao(db));
  }
}
