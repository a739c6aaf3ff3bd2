/*
 * Supplies AssetDiffUtil instances for Dagger by calling the module's static provider. The method
 * needs no dependencies, so the factory itself is a single shared instance.
 */
package com.nordetia.android.assetlibrary.di;

import com.nordetia.android.assetlibrary.view.recyclerview.AssetDiffUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssetLibraryActivityModule_ProvideAssetDiffUtilFactory implements Factory<AssetDiffUtil> {
  @Override
  public AssetDiffUtil get() {
    return provideAssetDiffUtil();
  }

  /**
   * Returns the holder's lazily initialised singleton, because a factory with no providers has no
   * per-use state.
   */
  public static AssetLibraryActivityModule_ProvideAssetDiffUtilFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssetDiffUtil provideAssetDiffUtil() {
    // Rejects a null result from the module method with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(AssetLibraryActivityModule.provideAssetDiffUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final AssetLibraryActivityModule_ProvideAssetDiffUtilFactory INSTANCE = new AssetLibraryActivityModule_ProvideAssetDiffUtilFactory();
  }
}
