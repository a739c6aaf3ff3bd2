/*
 * Supplies the grid spacing decoration for Dagger. get() resolves Resources and passes them to the
 * module method, which reads the spacing dimension to build the decoration.
 */
package com.nordetia.android.assetlibrary.di;

import android.content.res.Resources;

import com.nordetia.android.views.components.recyclerview.GridItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetLibraryActivityModule_ProvideGridItemDecorationFactory implements Factory<GridItemDecoration> {
  private final Provider<Resources> resourcesProvider;

  public AssetLibraryActivityModule_ProvideGridItemDecorationFactory(
      Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GridItemDecoration get() {
    // Resources are resolved on every call, and each call returns a new decoration.
    return provideGridItemDecoration(resourcesProvider.get());
  }

  public static AssetLibraryActivityModule_ProvideGridItemDecorationFactory create(
      Provider<Resources> resourcesProvider) {
    return new AssetLibraryActivityModule_ProvideGridItemDecorationFactory(resourcesProvider);
  }

  /**
   * Static path for callers that already have Resources; a null from the module method raises a
   * NullPointerException.
   */
  public static GridItemDecoration provideGridItemDecoration(Resources resources) {
    return Preconditions.checkNotNull(AssetLibraryActivityModule.provideGridItemDecoration(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
