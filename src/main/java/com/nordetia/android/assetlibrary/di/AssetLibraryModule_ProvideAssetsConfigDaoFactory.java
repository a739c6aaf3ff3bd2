/*
 * Gives Dagger the AssetsAPIConfigDao by calling provideAssetsConfigDao on the held module with
 * the database from its provider, and null-checks the result.
 */
package com.nordetia.android.assetlibrary.di;

import com.nordetia.android.assetlibrary.filter.repository.db.AssetsAPIConfigDao;
import com.nordetia.android.assetlibrary.repository.db.AssetLibraryDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetLibraryModule_ProvideAssetsConfigDaoFactory
    implements Factory<AssetsAPIConfigDao> {
  private final AssetLibraryModule module;

  private final Provider<AssetLibraryDatabase> dbProvider;

  public AssetLibraryModule_ProvideAssetsConfigDaoFactory(AssetLibraryModule module,
      Provider<AssetLibraryDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AssetsAPIConfigDao get() {
    // Both the database lookup and the DAO call run on each get; only the component's scoping
    // keeps the DAO single.
    return provideAssetsConfigDao(module, dbProvider.get());
  }

  public static AssetLibraryModule_ProvideAssetsConfigDaoFactory create(AssetLibraryModule module,
      Provider<AssetLibraryDatabase> dbProvider) {
    return new AssetLibraryModule_ProvideAssetsConfigDaoFactory(module, dbProvider);
  }

  public static AssetsAPIConfigDao provideAssetsConfigDao(AssetLibraryModule instance,
      AssetLibraryDatabase db) {
    // A null DAO from the database raises NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideAssetsConfigDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
