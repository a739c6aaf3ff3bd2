/*
 * Gives Dagger the AssetLibraryDatabase by calling provideAssetLibraryDatabase on a held module
 * object with the Application from its provider. The factory itself does not cache; the @Singleton
 * on the module method is what lets the component keep one database.
 */
package com.nordetia.android.assetlibrary.di;

import android.app.Application;

import com.nordetia.android.assetlibrary.repository.db.AssetLibraryDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetLibraryModule_ProvideAssetLibraryDatabaseFactory
    implements Factory<AssetLibraryDatabase> {
  /**
   * Needed because the provider method is an instance method; a subclass of AssetLibraryModule
   * passed here would have its override called.
   */
  private final AssetLibraryModule module;

  private final Provider<Application> contextProvider;

  public AssetLibraryModule_ProvideAssetLibraryDatabaseFactory(AssetLibraryModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetLibraryDatabase get() {
    return provideAssetLibraryDatabase(module, contextProvider.get());
  }

  public static AssetLibraryModule_ProvideAssetLibraryDatabaseFactory create(
      AssetLibraryModule module, Provider<Application> contextProvider) {
    return new AssetLibraryModule_ProvideAssetLibraryDatabaseFactory(module, contextProvider);
  }

  public static AssetLibraryDatabase provideAssetLibraryDatabase(AssetLibraryModule instance,
      Application context) {
    return Preconditions.checkNotNull(
        instance.provideAssetLibraryDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
