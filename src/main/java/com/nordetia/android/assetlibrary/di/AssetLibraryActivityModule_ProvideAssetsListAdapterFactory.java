/*
 * Supplies AssetsListAdapter instances for Dagger. get() resolves the LayoutInflater and the
 * AsyncDifferConfig, then delegates to the module method. Unlike the grid adapter, the list
 * adapter needs no Activity.
 */
package com.nordetia.android.assetlibrary.di;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.AsyncDifferConfig;

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO;
import com.nordetia.android.assetlibrary.view.recyclerview.AssetsListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetLibraryActivityModule_ProvideAssetsListAdapterFactory implements Factory<AssetsListAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  /**
   * Refers to the same binding the grid adapter uses, but it is unscoped, so the two adapters
   * never share a config object.
   */
  private final Provider<AsyncDifferConfig<AssetEntityDTO>> differConfigProvider;

  public AssetLibraryActivityModule_ProvideAssetsListAdapterFactory(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<AsyncDifferConfig<AssetEntityDTO>> differConfigProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.differConfigProvider = differConfigProvider;
  }

  @Override
  public AssetsListAdapter get() {
    // Each call produces a new adapter built from freshly resolved dependencies.
    return provideAssetsListAdapter(layoutInflaterProvider.get(), differConfigProvider.get());
  }

  public static AssetLibraryActivityModule_ProvideAssetsListAdapterFactory create(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<AsyncDifferConfig<AssetEntityDTO>> differConfigProvider) {
    return new AssetLibraryActivityModule_ProvideAssetsListAdapterFactory(layoutInflaterProvider, differConfigProvider);
  }

  /**
   * Null-checks the module result, so a null return fails immediately instead of reaching the
   * list.
   */
  public static AssetsListAdapter provideAssetsListAdapter(LayoutInflater layoutInflater,
      AsyncDifferConfig<AssetEntityDTO> differConfig) {
    return Preconditions.checkNotNull(AssetLibraryActivityModule.provideAssetsListAdapter(layoutInflater, differConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
