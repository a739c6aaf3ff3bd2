/*
 * Builds GridItemDecoration objects for Dagger: get takes Resources from its provider and passes
 * them to the module, which reads the grid spacing dimension. The static method null-checks the
 * module's result.
 */
package com.nordetia.android.assetlibrary.di;

import android.content.res.Resources;

import com.nordetia.android.views.components.recyclerview.GridItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetLibraryFragmentModule_ProvideGridItemDecorationFactory
    implements Factory<GridItemDecoration> {
  private final Provider<Resources> resourcesProvider;

  public AssetLibraryFragmentModule_ProvideGridItemDecorationFactory(
      Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GridItemDecoration get() {
    // Fetches Resources on every call and yields a new decoration each time.
    return provideGridItemDecoration(resourcesProvider.get());
  }

  public static AssetLibraryFragmentModule_ProvideGridItemDecorationFactory create(
      Provider<Resources> resourcesProvider) {
    return new AssetLibraryFragmentModule_ProvideGridItemDecorationFactory(resourcesProvider);
  }

  public static GridItemDecoration provideGridItemDecoration(Resources resources) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        AssetLibraryFragmentModule.provideGridItemDecoration(resources),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
