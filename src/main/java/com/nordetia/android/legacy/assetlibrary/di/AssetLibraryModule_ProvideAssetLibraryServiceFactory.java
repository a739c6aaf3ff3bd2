/*
 * Turns a Retrofit instance into an AssetService for injection. get() resolves Retrofit from its
 * provider at call time and then delegates to AssetLibraryModule.INSTANCE. Nothing is cached here,
 * so each get() asks the module again.
 */
package com.nordetia.android.legacy.assetlibrary.di;

import com.nordetia.android.legacy.assetlibrary.repository.api.AssetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AssetLibraryModule_ProvideAssetLibraryServiceFactory implements Factory<AssetService> {
  private final Provider<Retrofit> retrofitProvider;

  public AssetLibraryModule_ProvideAssetLibraryServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AssetService get() {
    return provideAssetLibraryService(retrofitProvider.get());
  }

  public static AssetLibraryModule_ProvideAssetLibraryServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AssetLibraryModule_ProvideAssetLibraryServiceFactory(retrofitProvider);
  }

  public static AssetService provideAssetLibraryService(Retrofit retrofit) {
    // Throws instead of letting a null service reach an injection site.
    return Preconditions.checkNotNullFromProvides(AssetLibraryModule.INSTANCE.provideAssetLibraryService(retrofit));
  }
}
