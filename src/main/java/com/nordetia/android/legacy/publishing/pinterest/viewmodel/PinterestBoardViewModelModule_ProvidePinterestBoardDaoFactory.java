/*
 * Supplies the PinterestBoardDao by handing a PinterestBoardDb from its provider to a static
 * providePinterestBoardDao on PinterestBoardViewModelModule itself, not on its companion object.
 * Apart from that call target it works like the companion-based DAO factory.
 */
package com.nordetia.android.legacy.publishing.pinterest.viewmodel;

import com.nordetia.android.legacy.publishing.pinterest.repository.db.PinterestBoardDao;
import com.nordetia.android.legacy.publishing.pinterest.repository.db.PinterestBoardDb;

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
    return providePinterestBoardDao(dbProvider.get());
  }

  public static PinterestBoardViewModelModule_ProvidePinterestBoardDaoFactory create(
      Provider<PinterestBoardDb> dbProvider) {
    return new PinterestBoardViewModelModule_ProvidePinterestBoardDaoFactory(dbProvider);
  }

  public static PinterestBoardDao providePinterestBoardDao(PinterestBoardDb db) {
    // checkNotNullFromProvides rejects a null result by throwing, so callers of get never receive
    // a null DAO.
    return Preconditions.checkNotNullFromProvides(PinterestBoardViewModelModule.providePinterestBoardDao(db));
  }
}
