/*
 * Provides AssetsDao through two lookups: the database comes from dbProvider, and
 * AssetLibraryModule.INSTANCE takes the DAO from it. The constructor and create() only store the
 * provider, so nothing is resolved until get() is called.
 */
package com.nordetia.android.legacy.assetlibrary.di;

import com.nordetia.android.legacy.assetlibrary.repository.db.AssetLibraryDatabase;
import com.nordetia.android.legacy.assetlibrary.repository.db.AssetsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetLibraryModule_ProvideAssetsDaoFactory implements Factory<AssetsDao> {
  private final Provider<AssetLibraryDatabase> dbProvider;

  public AssetLibraryModule_ProvideAssetsDaoFactory(Provider<AssetLibraryDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AssetsDao get() {
    return provideAssetsDao(dbProvider.get());
  }

  public static AssetLibraryModule_ProvideAssetsDaoFactory create(
      Provider<AssetLibraryDatabase> dbProvider) {
    return new AssetLibraryModule_ProvideAssetsDaoFactory(dbProvider);
  }

  public static AssetsDao provideAssetsDao(AssetLibraryDatabase db) {
    // A null from the module becomes an immediate exception here.
    return Preconditions.checkNotNullFromProvides(AssetLibraryModule.INSTANCE.provideAssetsDao(db));
  }
}
