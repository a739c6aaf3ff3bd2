/*
 * Supplies AssetsErrorAdapter instances for Dagger. get() resolves the LayoutInflater provider and
 * passes the inflater to the module method, which builds the adapter from the inflater alone. Each
 * call yields a new adapter.
 */
package com.nordetia.android.assetlibrary.di;

import android.view.LayoutInflater;

import com.nordetia.android.assetlibrary.view.recyclerview.AssetsErrorAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetLibraryActivityModule_ProvideAssetsErrorAdapterFactory implements Factory<AssetsErrorAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  public AssetLibraryActivityModule_ProvideAssetsErrorAdapterFactory(
      Provider<LayoutInflater> layoutInflaterProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  @Override
  public AssetsErrorAdapter get() {
    // The inflater is fetched on every call, so its scoping decides whether adapters share one.
    return provideAssetsErrorAdapter(layoutInflaterProvider.get());
  }

  public static AssetLibraryActivityModule_ProvideAssetsErrorAdapterFactory create(
      Provider<LayoutInflater> layoutInflaterProvider) {
    return new AssetLibraryActivityModule_ProvideAssetsErrorAdapterFactory(layoutInflaterProvider);
  }

  /**
   * Usable without a Provider; it throws a NullPointerException if the module method ever returns
   * null.
   */
  public static AssetsErrorAdapter provideAssetsErrorAdapter(LayoutInflater layoutInflater) {
    return Preconditions.checkNotNull(AssetLibraryActivityModule.provideAssetsErrorAdapter(layoutInflater), "Cannot return null from a non-@Nullable @Provides method");
  }
}
