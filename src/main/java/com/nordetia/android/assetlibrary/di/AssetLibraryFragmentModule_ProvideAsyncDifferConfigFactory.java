/*
 * Builds the AsyncDifferConfig<AssetEntityDTO> for Dagger by taking an AssetDiffUtil from its
 * provider and passing it to the module's static method. The grid and list adapter factories take
 * this binding for their differ config.
 */
package com.nordetia.android.assetlibrary.di;

import androidx.recyclerview.widget.AsyncDifferConfig;

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO;
import com.nordetia.android.assetlibrary.view.recyclerview.AssetDiffUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetLibraryFragmentModule_ProvideAsyncDifferConfigFactory
    implements Factory<AsyncDifferConfig<AssetEntityDTO>> {
  private final Provider<AssetDiffUtil> diffUtilProvider;

  public AssetLibraryFragmentModule_ProvideAsyncDifferConfigFactory(
      Provider<AssetDiffUtil> diffUtilProvider) {
    this.diffUtilProvider = diffUtilProvider;
  }

  @Override
  public AsyncDifferConfig<AssetEntityDTO> get() {
    // Resolves the AssetDiffUtil on every call, so each config wraps a new item callback.
    return provideAsyncDifferConfig(diffUtilProvider.get());
  }

  public static AssetLibraryFragmentModule_ProvideAsyncDifferConfigFactory create(
      Provider<AssetDiffUtil> diffUtilProvider) {
    return new AssetLibraryFragmentModule_ProvideAsyncDifferConfigFactory(diffUtilProvider);
  }

  public static AsyncDifferConfig<AssetEntityDTO> provideAsyncDifferConfig(
      AssetDiffUtil assetDiffUtil) {
    // A null config from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        AssetLibraryFragmentModule.provideAsyncDifferConfig(assetDiffUtil),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
