/*
 * Supplies the GridItemDecoration for the preview grid by passing Resources to the provider method
 * on InstagramPreviewFragmentModule.Companion. create() builds the factory, and get() resolves
 * Resources and calls the static method.
 */
package com.nordetia.android.publishing.calendar.content.preview.ui;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstagramPreviewFragmentModule_Companion_ProvideInstagramPreviewGridItemDecorationFactory implements Factory<GridItemDecoration> {
  private final Provider<Resources> resourcesProvider;

  public InstagramPreviewFragmentModule_Companion_ProvideInstagramPreviewGridItemDecorationFactory(
      Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GridItemDecoration get() {
    // Resources are read from the provider each time get() runs.
    return provideInstagramPreviewGridItemDecoration(resourcesProvider.get());
  }

  public static InstagramPreviewFragmentModule_Companion_ProvideInstagramPreviewGridItemDecorationFactory create(
      Provider<Resources> resourcesProvider) {
    return new InstagramPreviewFragmentModule_Companion_ProvideInstagramPreviewGridItemDecorationFactory(resourcesProvider);
  }

  public static GridItemDecoration provideInstagramPreviewGridItemDecoration(Resources resources) {
    // checkNotNull turns a null from the module method into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(InstagramPreviewFragmentModule.Companion.provideInstagramPreviewGridItemDecoration(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
