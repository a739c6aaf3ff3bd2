/*
 * Supplies AssetsGridAdapter instances for Dagger. The factory holds providers for the Activity,
 * the LayoutInflater and the AsyncDifferConfig. Each get() resolves all three and hands them to
 * the module method, which constructs the adapter. Because the config binding is unscoped, every
 * adapter built this way receives its own differ config.
 */
package com.nordetia.android.assetlibrary.di;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.AsyncDifferConfig;

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO;
import com.nordetia.android.assetlibrary.view.recyclerview.AssetsGridAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetLibraryActivityModule_ProvideAssetsGridAdapterFactory implements Factory<AssetsGridAdapter> {
  /**
   * Declared as Activity, and the module binds that type to AssetLibraryActivity.
   */
  private final Provider<Activity> contextProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<AsyncDifferConfig<AssetEntityDTO>> differConfigProvider;

  public AssetLibraryActivityModule_ProvideAssetsGridAdapterFactory(
      Provider<Activity> contextProvider, Provider<LayoutInflater> layoutInflaterProvider,
      Provider<AsyncDifferConfig<AssetEntityDTO>> differConfigProvider) {
    this.contextProvider = contextProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.differConfigProvider = differConfigProvider;
  }

  @Override
  public AssetsGridAdapter get() {
    // Resolves the three providers in the order the adapter constructor takes them.
    return provideAssetsGridAdapter(contextProvider.get(), layoutInflaterProvider.get(), differConfigProvider.get());
  }

  public static AssetLibraryActivityModule_ProvideAssetsGridAdapterFactory create(
      Provider<Activity> contextProvider, Provider<LayoutInflater> layoutInflaterProvider,
      Provider<AsyncDifferConfig<AssetEntityDTO>> differConfigProvider) {
    return new AssetLibraryActivityModule_ProvideAssetsGridAdapterFactory(contextProvider, layoutInflaterProvider, differConfigProvider);
  }

  /**
   * Direct construction path for callers with resolved values; a null from the module method
   * raises a NullPointerException.
   */
  public static AssetsGridAdapter provideAssetsGridAdapter(Activity context,
      LayoutInflater layoutInflater, AsyncDifferConfig<AssetEntityDTO> differConfig) {
    return Preconditions.checkNotNull(AssetLibraryActivityModule.provideAssetsGridAdapter(context, layoutInflater, differConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
