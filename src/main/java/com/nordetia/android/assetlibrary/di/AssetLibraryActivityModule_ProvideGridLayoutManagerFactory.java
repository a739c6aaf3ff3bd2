/*
 * Supplies the two-column GridLayoutManager for Dagger. get() resolves the bound Activity and
 * passes it as the context to the module method.
 */
package com.nordetia.android.assetlibrary.di;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetLibraryActivityModule_ProvideGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final Provider<Activity> contextProvider;

  public AssetLibraryActivityModule_ProvideGridLayoutManagerFactory(
      Provider<Activity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GridLayoutManager get() {
    // A fresh manager is built per request, which matters because a RecyclerView's layout manager
    // cannot be shared with another RecyclerView.
    return provideGridLayoutManager(contextProvider.get());
  }

  public static AssetLibraryActivityModule_ProvideGridLayoutManagerFactory create(
      Provider<Activity> contextProvider) {
    return new AssetLibraryActivityModule_ProvideGridLayoutManagerFactory(contextProvider);
  }

  /**
   * Wraps the module call with a null check that throws a NullPointerException on a null result.
   */
  public static GridLayoutManager provideGridLayoutManager(Activity context) {
    return Preconditions.checkNotNull(AssetLibraryActivityModule.provideGridLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
