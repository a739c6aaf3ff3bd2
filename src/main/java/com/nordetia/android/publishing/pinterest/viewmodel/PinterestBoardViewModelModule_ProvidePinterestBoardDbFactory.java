/*
 * Supplies a PinterestBoardDb from the Application, calling the module's static method directly
 * rather than through Companion.
 */
package com.nordetia.android.publishing.pinterest.viewmodel;

import android.app.Application;

import com.nordetia.android.publishing.pinterest.repository.db.PinterestBoardDb;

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
    // Fetches the Application on every call and builds through the module each time, unless a
    // caching wrapper holds this factory.
    return providePinterestBoardDb(applicationProvider.get());
  }

  public static PinterestBoardViewModelModule_ProvidePinterestBoardDbFactory create(
      Provider<Application> applicationProvider) {
    return new PinterestBoardViewModelModule_ProvidePinterestBoardDbFactory(applicationProvider);
  }

  public static PinterestBoardDb providePinterestBoardDb(Application application) {
    // A null database from the module method fails here with an exception instead of being
    // injected.
    return Preconditions.checkNotNull(PinterestBoardViewModelModule.providePinterestBoardDb(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
