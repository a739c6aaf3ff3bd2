/*
 * Gives Dagger the AssetsDao by calling provideAssetsDao on the held module with the database from
 * its provider.
 */
package com.nordetia.android.assetlibrary.di;

import com.nordetia.android.assetlibrary.repository.db.AssetLibraryDatabase;
import com.nordetia.android.assetlibrary.repository.db.AssetsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetLibraryModule_ProvideAssetsDaoFactory implements Factory<AssetsDao> {
  /**
   * Kept so the module's instance method, or a subclass override, can be called.
   */
  private final AssetLibraryModule module;

  private final Provider<AssetLibraryDatabase> dbProvider;

  public AssetLibraryModule_ProvideAssetsDaoFactory(AssetLibraryModule module,
      Provider<AssetLibraryDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AssetsDao get() {
    // Resolves the database first, then asks the module for the DAO; no caching happens here.
    return provideAssetsDao(module, dbProvider.get());
  }

  public static AssetLibraryModule_ProvideAssetsDaoFactory create(AssetLibraryModule module,
      Provider<AssetLibraryDatabase> dbProvider) {
    return new AssetLibraryModule_ProvideAssetsDaoFactory(module, dbProvider);
  }

  public static AssetsDao provideAssetsDao(AssetLibraryModule instance, AssetLibraryDatabase db) {
    // Throws NullPointerException with this message if the DAO is null.
    return Preconditions.checkNotNull(
        instance.provideAssetsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
