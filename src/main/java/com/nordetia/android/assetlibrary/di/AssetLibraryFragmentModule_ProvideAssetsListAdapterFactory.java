/*
 * Builds AssetsListAdapter objects for Dagger from a LayoutInflater provider and an
 * AsyncDifferConfig provider. get resolves both, and the static provideAssetsListAdapter hands
 * them to the module and null-checks the result.
 */
package com.nordetia.android.assetlibrary.di;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.AsyncDifferConfig;

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO;
import com.nordetia.android.assetlibrary.view.recyclerview.AssetsListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetLibraryFragmentModule_ProvideAssetsListAdapterFactory
    implements Factory<AssetsListAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  /**
   * Yields AsyncDifferConfig<AssetEntityDTO>, the same type the grid adapter factory takes.
   */
  private final Provider<AsyncDifferConfig<AssetEntityDTO>> differConfigProvider;

  public AssetLibraryFragmentModule_ProvideAssetsListAdapterFactory(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<AsyncDifferConfig<AssetEntityDTO>> differConfigProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.differConfigProvider = differConfigProvider;
  }

  @Override
  public AssetsListAdapter get() {
    // Both providers are queried on each call; the unscoped config binding means this adapter's
    // differ config is not the one given to a grid adapter.
    return provideAssetsListAdapter(layoutInflaterProvider.get(), differConfigProvider.get());
  }

  public static AssetLibraryFragmentModule_ProvideAssetsListAdapterFactory create(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<AsyncDifferConfig<AssetEntityDTO>> differConfigProvider) {
    return new AssetLibraryFragmentModule_ProvideAssetsListAdapterFactory(layoutInflaterProvider, differConfigProvider);
  }

  public static AssetsListAdapter provideAssetsListAdapter(LayoutInflater layoutInflater,
      AsyncDifferConfig<AssetEntityDTO> differConfig) {
    // Turns a null adapter from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        AssetLibraryFragmentModule.provideAssetsListAdapter(layoutInflater, differConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
