/*
 * Supplies the asset library database for injection: get() takes the Application from its provider
 * and passes it to AssetLibraryModule.INSTANCE, which must return a non-null database. Nothing is
 * cached here, so each get() calls the module again. The static create and provide methods let
 * callers build the factory, or get a database without going through a Provider.
 */
package com.nordetia.android.legacy.assetlibrary.di;

import android.app.Application;

import com.nordetia.android.legacy.assetlibrary.repository.db.AssetLibraryDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetLibraryModule_ProvideAssetLibraryDatabaseFactory implements Factory<AssetLibraryDatabase> {
  private final Provider<Application> contextProvider;

  public AssetLibraryModule_ProvideAssetLibraryDatabaseFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetLibraryDatabase get() {
    return provideAssetLibraryDatabase(contextProvider.get());
  }

  public static AssetLibraryModule_ProvideAssetLibraryDatabaseFactory create(
      Provider<Application> contextProvider) {
    return new AssetLibraryModule_ProvideAssetLibraryDatabaseFactory(contextProvider);
  }

  public static AssetLibraryDatabase provideAssetLibraryDatabase(Application context) {
    // checkNotNullFromProvides throws if the module returns null, so a consumer never receives a
    // null database.
    return Preconditions.checkNotNullFromProvides(AssetLibraryModule.INSTANCE.provideAssetLibraryDatabase(context));
  }
}
