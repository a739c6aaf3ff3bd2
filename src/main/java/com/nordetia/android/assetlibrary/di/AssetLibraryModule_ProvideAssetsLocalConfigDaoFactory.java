/*
 * Gives Dagger the AssetsLocalConfigDao by calling provideAssetsLocalConfigDao on the held module
 * with the database from its provider, then null-checks the result.
 */
package com.nordetia.android.assetlibrary.di;

import com.nordetia.android.assetlibrary.filter.repository.db.AssetsLocalConfigDao;
import com.nordetia.android.assetlibrary.repository.db.AssetLibraryDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetLibraryModule_ProvideAssetsLocalConfigDaoFactory
    implements Factory<AssetsLocalConfigDao> {
  /**
   * Held because the provider method is protected and non-static, so it needs a module object.
   */
  private final AssetLibraryModule module;

  private final Provider<AssetLibraryDatabase> dbProvider;

  public AssetLibraryModule_ProvideAssetsLocalConfigDaoFactory(AssetLibraryModule module,
      Provider<AssetLibraryDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AssetsLocalConfigDao get() {
    // The database provider is queried on each call; the component's @Singleton scoping, not this
    // factory, keeps one DAO.
    return provideAssetsLocalConfigDao(module, dbProvider.get());
  }

  public static AssetLibraryModule_ProvideAssetsLocalConfigDaoFactory create(
      AssetLibraryModule module, Provider<AssetLibraryDatabase> dbProvider) {
    return new AssetLibraryModule_ProvideAssetsLocalConfigDaoFactory(module, dbProvider);
  }

  public static AssetsLocalConfigDao provideAssetsLocalConfigDao(AssetLibraryModule instance,
      AssetLibraryDatabase db) {
    // A null DAO becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideAssetsLocalConfigDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
