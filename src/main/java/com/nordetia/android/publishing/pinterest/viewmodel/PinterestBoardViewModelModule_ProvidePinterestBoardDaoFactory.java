/*
 * Supplies a PinterestBoardDao from a PinterestBoardDb, like the companion variant, but calls the
 * module's static providePinterestBoardDao directly rather than going through Companion.
 */
package com.nordetia.android.publishing.pinterest.viewmodel;

import com.nordetia.android.publishing.pinterest.repository.db.PinterestBoardDao;
import com.nordetia.android.publishing.pinterest.repository.db.PinterestBoardDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinterestBoardViewModelModule_ProvidePinterestBoardDaoFactory implements Factory<PinterestBoardDao> {
  private final Provider<PinterestBoardDb> dbProvider;

  public PinterestBoardViewModelModule_ProvidePinterestBoardDaoFactory(
      Provider<PinterestBoardDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PinterestBoardDao get() {
    // Pulls the database from its provider on each call, so any reuse comes from that provider's
    // scope.
    return providePinterestBoardDao(dbProvider.get());
  }

  public static PinterestBoardViewModelModule_ProvidePinterestBoardDaoFactory create(
      Provider<PinterestBoardDb> dbProvider) {
    return new PinterestBoardViewModelModule_ProvidePinterestBoardDaoFactory(dbProvider);
  }

  public static PinterestBoardDao providePinterestBoardDao(PinterestBoardDb db) {
    // A null result from the module method fails here with an exception, so it never reaches an
    // injection site.
    return Preconditions.checkNotNull(PinterestBoardViewModelModule.providePinterestBoardDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
