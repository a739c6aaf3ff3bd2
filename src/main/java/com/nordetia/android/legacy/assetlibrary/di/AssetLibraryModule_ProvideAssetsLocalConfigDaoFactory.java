/*
 * Yields the AssetsLocalConfigDao that sits next to AssetsAPIConfigDao in the filter repository,
 * using the same database provider as the other DAO factories. Because the database comes through
 * a provider, it must be obtainable whenever get() is called. The static
 * provideAssetsLocalConfigDao lets a caller that already holds a database skip the provider.
 */
package com.nordetia.android.legacy.assetlibrary.di;

import com.nordetia.android.legacy.assetlibrary.filter.repository.db.AssetsLocalConfigDao;
import com.nordetia.android.legacy.assetlibrary.repository.db.AssetLibraryDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetLibraryModule_ProvideAssetsLocalConfigDaoFactory implements Factory<AssetsLocalConfigDao> {
  private final Provider<AssetLibraryDatabase> dbProvider;

  public AssetLibraryModule_ProvideAssetsLocalConfigDaoFactory(
      Provider<AssetLibraryDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AssetsLocalConfigDao get() {
    return provideAssetsLocalConfigDao(dbProvider.get());
  }

  public static AssetLibraryModule_ProvideAssetsLocalConfigDaoFactory create(
      Provider<AssetLibraryDatabase> dbProvider) {
    return new AssetLibraryModule_ProvideAssetsLocalConfigDaoFactory(dbProvider);
  }

  public static AssetsLocalConfigDao provideAssetsLocalConfigDao(AssetLibraryDatabase db) {
    // Guards the module's result against null before returning it.
    return Preconditions.checkNotNullFromProvides(AssetLibraryModule.INSTANCE.provideAssetsLocalConfigDao(db));
  }
}
