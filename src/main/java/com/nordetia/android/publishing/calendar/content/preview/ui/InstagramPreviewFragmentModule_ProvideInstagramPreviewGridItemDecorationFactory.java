/*
 * Supplies the GridItemDecoration for the preview grid by passing Resources to the static provider
 * method on InstagramPreviewFragmentModule itself, not on its Companion. create() stores the
 * Resources provider, and get() resolves it and defers to the static method.
 */
package com.nordetia.android.publishing.calendar.content.preview.ui;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstagramPreviewFragmentModule_ProvideInstagramPreviewGridItemDecorationFactory implements Factory<GridItemDecoration> {
  private final Provider<Resources> resourcesProvider;

  public InstagramPreviewFragmentModule_ProvideInstagramPreviewGridItemDecorationFactory(
      Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GridItemDecoration get() {
    // Resources are taken from the provider on each get() call.
    return provideInstagramPreviewGridItemDecoration(resourcesProvider.get());
  }

  public static InstagramPreviewFragmentModule_ProvideInstagramPreviewGridItemDecorationFactory create(
      Provider<Resources> resourcesProvider) {
    return new InstagramPreviewFragmentModule_ProvideInstagramPreviewGridItemDecorationFactory(resourcesProvider);
  }

  public static GridItemDecoration provideInstagramPreviewGridItemDecoration(Resources resources) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(InstagramPreviewFragmentModule.provideInstagramPreviewGridItemDecoration(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
