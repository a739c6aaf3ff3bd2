/*
 * Builds GridLayoutManager objects for Dagger: get takes the Activity from its provider and the
 * module wraps it in a two-column GridLayoutManager.
 */
package com.nordetia.android.assetlibrary.di;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetLibraryFragmentModule_ProvideGridLayoutManagerFactory
    implements Factory<GridLayoutManager> {
  private final Provider<Activity> contextProvider;

  public AssetLibraryFragmentModule_ProvideGridLayoutManagerFactory(
      Provider<Activity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GridLayoutManager get() {
    // A new layout manager per call matters, because a layout manager can be attached to only one
    // RecyclerView at a time.
    return provideGridLayoutManager(contextProvider.get());
  }

  public static AssetLibraryFragmentModule_ProvideGridLayoutManagerFactory create(
      Provider<Activity> contextProvider) {
    return new AssetLibraryFragmentModule_ProvideGridLayoutManagerFactory(contextProvider);
  }

  public static GridLayoutManager provideGridLayoutManager(Activity context) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(
        AssetLibraryFragmentModule.provideGridLayoutManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
