/*
 * Builds AssetLibraryTextRepository instances for Dagger, keeping one Provider per constructor
 * dependency and resolving both again each time get() runs. create() wraps the providers in a
 * factory, get() pulls an AssetLibraryTextCommand and a GlobalDataRepository from them, and
 * newInstance() makes the plain constructor call, so code that already holds both objects can
 * build a repository without providers.
 */
package com.nordetia.android.legacy.assetlibrarytext;

import com.nordetia.android.legacy.api.commands.AssetLibraryTextCommand;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetLibraryTextRepository_Factory implements Factory<AssetLibraryTextRepository> {
  private final Provider<AssetLibraryTextCommand> assetLibraryTextCommandProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  public AssetLibraryTextRepository_Factory(
      Provider<AssetLibraryTextCommand> assetLibraryTextCommandProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    this.assetLibraryTextCommandProvider = assetLibraryTextCommandProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
  }

  @Override
  public AssetLibraryTextRepository get() {
    // Providers are read in constructor order. Whether each call yields a fresh or a shared object
    // is decided by the Provider bound at setup, not here.
    return newInstance(assetLibraryTextCommandProvider.get(), globalDataRepositoryProvider.get());
  }

  public static AssetLibraryTextRepository_Factory create(
      Provider<AssetLibraryTextCommand> assetLibraryTextCommandProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    return new AssetLibraryTextRepository_Factory(assetLibraryTextCommandProvider, globalDataRepositoryProvider);
  }

  public static AssetLibraryTextRepository newInstance(
      AssetLibraryTextCommand assetLibraryTextCommand, GlobalDataRepository globalDataRepository) {
    return new AssetLibraryTextRepository(assetLibraryTextCommand, globalDataRepository);
  }
}
