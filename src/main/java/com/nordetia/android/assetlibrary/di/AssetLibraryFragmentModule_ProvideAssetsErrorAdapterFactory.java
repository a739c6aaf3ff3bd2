/*
 * Builds AssetsErrorAdapter objects for Dagger: get pulls a LayoutInflater from its provider and
 * passes it to the module's static method, whose result is null-checked.
 */
package com.nordetia.android.assetlibrary.di;

import android.view.LayoutInflater;

import com.nordetia.android.assetlibrary.view.recyclerview.AssetsErrorAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetLibraryFragmentModule_ProvideAssetsErrorAdapterFactory
    implements Factory<AssetsErrorAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  public AssetLibraryFragmentModule_ProvideAssetsErrorAdapterFactory(
      Provider<LayoutInflater> layoutInflaterProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  @Override
  public AssetsErrorAdapter get() {
    // Asks the provider for the inflater on each call and returns a new adapter each time, since
    // the module binding is unscoped.
    return provideAssetsErrorAdapter(layoutInflaterProvider.get());
  }

  public static AssetLibraryFragmentModule_ProvideAssetsErrorAdapterFactory create(
      Provider<LayoutInflater> layoutInflaterProvider) {
    return new AssetLibraryFragmentModule_ProvideAssetsErrorAdapterFactory(layoutInflaterProvider);
  }

  public static AssetsErrorAdapter provideAssetsErrorAdapter(LayoutInflater layoutInflater) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // injected into a field.
    return Preconditions.checkNotNull(
        AssetLibraryFragmentModule.provideAssetsErrorAdapter(layoutInflater),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
