/*
 * Supplies the PinterestBoardDb by passing the Application from its provider to a static
 * providePinterestBoardDb on PinterestBoardViewModelModule itself, not on its companion object.
 * Apart from that call target it works like the companion-based database factory.
 */
package com.nordetia.android.legacy.publishing.pinterest.viewmodel;

import android.app.Application;

import com.nordetia.android.legacy.publishing.pinterest.repository.db.PinterestBoardDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinterestBoardViewModelModule_ProvidePinterestBoardDbFactory implements Factory<PinterestBoardDb> {
  private final Provider<Application> applicationProvider;

  public PinterestBoardViewModelModule_ProvidePinterestBoardDbFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PinterestBoardDb get() {
    return providePinterestBoardDb(applicationProvider.get());
  }

  public static PinterestBoardViewModelModule_ProvidePinterestBoardDbFactory create(
      Provider<Application> applicationProvider) {
    return new PinterestBoardViewModelModule_ProvidePinterestBoardDbFactory(applicationProvider);
  }

  public static PinterestBoardDb providePinterestBoardDb(Application application) {
    // A null database from the module method throws here and is never handed to the DAO factories
    // that depend on it.
    return Preconditions.checkNotNullFromProvides(PinterestBoardViewModelModule.providePinterestBoardDb(application));
  }
}
