/*
 * Supplies the AsyncDifferConfig for AssetEntityDTO items. get() obtains an AssetDiffUtil from its
 * provider and passes it to the module method, which wraps it in a config through the builder. The
 * grid and list adapter factories consume this result.
 */
package com.nordetia.android.assetlibrary.di;

import androidx.recyclerview.widget.AsyncDifferConfig;

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO;
import com.nordetia.android.assetlibrary.view.recyclerview.AssetDiffUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetLibraryActivityModule_ProvideAsyncDifferConfigFactory implements Factory<AsyncDifferConfig<AssetEntityDTO>> {
  private final Provider<AssetDiffUtil> diffUtilProvider;

  public AssetLibraryActivityModule_ProvideAsyncDifferConfigFactory(
      Provider<AssetDiffUtil> diffUtilProvider) {
    this.diffUtilProvider = diffUtilProvider;
  }

  @Override
  public AsyncDifferConfig<AssetEntityDTO> get() {
    // Obtains a new diff callback on each call, because that provider is unscoped as well.
    return provideAsyncDifferConfig(diffUtilProvider.get());
  }

  public static AssetLibraryActivityModule_ProvideAsyncDifferConfigFactory create(
      Provider<AssetDiffUtil> diffUtilProvider) {
    return new AssetLibraryActivityModule_ProvideAsyncDifferConfigFactory(diffUtilProvider);
  }

  /**
   * Builds the config from a given diff callback and throws a NullPointerException if the module
   * method yields null.
   */
  public static AsyncDifferConfig<AssetEntityDTO> provideAsyncDifferConfig(
      AssetDiffUtil assetDiffUtil) {
    return Preconditions.checkNotNull(AssetLibraryActivityModule.provideAsyncDifferConfig(assetDiffUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
