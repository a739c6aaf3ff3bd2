/*
 * Builds AssetsGridAdapter objects for Dagger from three providers: the Activity, the
 * LayoutInflater and the AsyncDifferConfig. get resolves all three, then calls the static
 * provideAssetsGridAdapter, which forwards them to the module and null-checks the result. The
 * static method can also be called directly with ready values.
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

public final class AssetLibraryFragmentModule_ProvideAssetsGridAdapterFactory
    implements Factory<AssetsGridAdapter> {
  /**
   * Supplies the Activity despite its name; it is passed as the adapter's first argument.
   */
  private final Provider<Activity> contextProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<AsyncDifferConfig<AssetEntityDTO>> differConfigProvider;

  public AssetLibraryFragmentModule_ProvideAssetsGridAdapterFactory(
      Provider<Activity> contextProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<AsyncDifferConfig<AssetEntityDTO>> differConfigProvider) {
    this.contextProvider = contextProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.differConfigProvider = differConfigProvider;
  }

  @Override
  public AssetsGridAdapter get() {
    // Each provider is queried on every call, so a new differ config, and with it a new
    // AssetDiffUtil, is built per adapter.
    return provideAssetsGridAdapter(
        contextProvider.get(), layoutInflaterProvider.get(), differConfigProvider.get());
  }

  public static AssetLibraryFragmentModule_ProvideAssetsGridAdapterFactory create(
      Provider<Activity> contextProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<AsyncDifferConfig<AssetEntityDTO>> differConfigProvider) {
    // Unlike the state-free diff factory, this one keeps providers, so create returns a new
    // factory each time.
    return new AssetLibraryFragmentModule_ProvideAssetsGridAdapterFactory(contextProvider, layoutInflaterProvider, differConfigProvider);
  }

  public static AssetsGridAdapter provideAssetsGridAdapter(Activity context,
      LayoutInflater layoutInflater, AsyncDifferConfig<AssetEntityDTO> differConfig) {
    return Preconditions.checkNotNull(
        AssetLibraryFragmentModule.provideAssetsGridAdapter(context, layoutInflater, differConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
