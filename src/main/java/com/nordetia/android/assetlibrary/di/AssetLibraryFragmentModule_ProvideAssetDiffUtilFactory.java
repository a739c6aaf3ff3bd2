/*
 * Hands Dagger AssetDiffUtil instances by calling the module's static provider, with no inputs.
 */
package com.nordetia.android.assetlibrary.di;

import com.nordetia.android.assetlibrary.view.recyclerview.AssetDiffUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssetLibraryFragmentModule_ProvideAssetDiffUtilFactory
    implements Factory<AssetDiffUtil> {
  @Override
  public AssetDiffUtil get() {
    return provideAssetDiffUtil();
  }

  public static AssetLibraryFragmentModule_ProvideAssetDiffUtilFactory create() {
    // The factory holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static AssetDiffUtil provideAssetDiffUtil() {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        AssetLibraryFragmentModule.provideAssetDiffUtil(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Lazy holder: INSTANCE is built when this class is first loaded, on the first create call.
   */
  private static final class InstanceHolder {
    private static final AssetLibraryFragmentModule_ProvideAssetDiffUtilFactory INSTANCE =
        new AssetLibraryFragmentModule_ProvideAssetDiffUtilFactory();
  }
}
