/*
 * Exposes the AssetsAPIConfigDao from the filter package as an injectable dependency taken from
 * the asset library database. The database provider is resolved only when get() runs, so no
 * database work happens until first demand. The module call is repeated on every get().
 */
package com.nordetia.android.legacy.assetlibrary.di;

import com.nordetia.android.legacy.assetlibrary.filter.repository.db.AssetsAPIConfigDao;
import com.nordetia.android.legacy.assetlibrary.repository.db.AssetLibraryDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetLibraryModule_ProvideAssetsConfigDaoFactory implements Factory<AssetsAPIConfigDao> {
  private final Provider<AssetLibraryDatabase> dbProvider;

  public AssetLibraryModule_ProvideAssetsConfigDaoFactory(
      Provider<AssetLibraryDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AssetsAPIConfigDao get() {
    return provideAssetsConfigDao(dbProvider.get());
  }

  public static AssetLibraryModule_ProvideAssetsConfigDaoFactory create(
      Provider<AssetLibraryDatabase> dbProvider) {
    return new AssetLibraryModule_ProvideAssetsConfigDaoFactory(dbProvider);
  }

  public static AssetsAPIConfigDao provideAssetsConfigDao(AssetLibraryDatabase db) {
    // A null DAO from the module fails here with an exception rather than at its first use.
    return Preconditions.checkNotNullFromProvides(AssetLibraryModule.INSTANCE.provideAssetsConfigDao(db));
  }
}
