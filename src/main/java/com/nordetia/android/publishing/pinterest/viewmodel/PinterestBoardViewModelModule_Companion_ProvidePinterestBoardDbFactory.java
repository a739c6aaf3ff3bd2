/*
 * Supplies a PinterestBoardDb by taking the Application from its provider and passing it to the
 * module's companion object. The static helper lets callers build the database from an Application
 * they already hold.
 */
package com.nordetia.android.publishing.pinterest.viewmodel;

import android.app.Application;

import com.nordetia.android.publishing.pinterest.repository.db.PinterestBoardDb;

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
    // A new call to the companion method happens on each get unless a caching wrapper sits around
    // this factory.
    return providePinterestBoardDb(applicationProvider.get());
  }

  public static PinterestBoardViewModelModule_Companion_ProvidePinterestBoardDbFactory create(
      Provider<Application> applicationProvider) {
    return new PinterestBoardViewModelModule_Companion_ProvidePinterestBoardDbFactory(applicationProvider);
  }

  public static PinterestBoardDb providePinterestBoardDb(Application application) {
    // A null from the companion method becomes an exception here, so a null database never reaches
    // an injection site.
    return Preconditions.checkNotNull(PinterestBoardViewModelModule.Companion.providePinterestBoardDb(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
