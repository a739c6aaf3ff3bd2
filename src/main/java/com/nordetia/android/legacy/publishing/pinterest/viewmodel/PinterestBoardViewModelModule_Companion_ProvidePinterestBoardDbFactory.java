/*
 * Supplies the PinterestBoardDb for Dagger from the Android Application and delegates construction
 * to a method on the module's companion object. The Application comes from a provider that is read
 * on each get call. The result is returned unchanged apart from a null check.
 */
package com.nordetia.android.legacy.publishing.pinterest.viewmodel;

import android.app.Application;

import com.nordetia.android.legacy.publishing.pinterest.repository.db.PinterestBoardDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinterestBoardViewModelModule_Companion_ProvidePinterestBoardDbFactory implements Factory<PinterestBoardDb> {
  private final Provider<Application> applicationProvider;

  public PinterestBoardViewModelModule_Companion_ProvidePinterestBoardDbFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PinterestBoardDb get() {
    return providePinterestBoardDb(applicationProvider.get());
  }

  public static PinterestBoardViewModelModule_Companion_ProvidePinterestBoardDbFactory create(
      Provider<Application> applicationProvider) {
    return new PinterestBoardViewModelModule_Companion_ProvidePinterestBoardDbFactory(applicationProvider);
  }

  public static PinterestBoardDb providePinterestBoardDb(Application application) {
    // A null database from the companion method raises an exception at once and is never injected
    // as null.
    return Preconditions.checkNotNullFromProvides(PinterestBoardViewModelModule.Companion.providePinterestBoardDb(application));
  }
}
