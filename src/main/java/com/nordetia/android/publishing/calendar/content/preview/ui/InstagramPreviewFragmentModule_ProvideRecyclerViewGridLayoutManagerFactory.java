/*
 * Supplies the GridLayoutManager for the preview grid by passing an Activity and Resources to the
 * static provider method on InstagramPreviewFragmentModule itself, not on its Companion. create()
 * stores both providers, and get() resolves them on each call before deferring to the static
 * method, which guards against a null result.
 */
package com.nordetia.android.publishing.calendar.content.preview.ui;

import android.app.Activity;
import android.content.res.Resources;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstagramPreviewFragmentModule_ProvideRecyclerViewGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final Provider<Activity> activityProvider;

  private final Provider<Resources> resourcesProvider;

  public InstagramPreviewFragmentModule_ProvideRecyclerViewGridLayoutManagerFactory(
      Provider<Activity> activityProvider, Provider<Resources> resourcesProvider) {
    this.activityProvider = activityProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GridLayoutManager get() {
    // The Activity comes first and then Resources, matching the module method's signature.
    return provideRecyclerViewGridLayoutManager(activityProvider.get(), resourcesProvider.get());
  }

  public static InstagramPreviewFragmentModule_ProvideRecyclerViewGridLayoutManagerFactory create(
      Provider<Activity> activityProvider, Provider<Resources> resourcesProvider) {
    return new InstagramPreviewFragmentModule_ProvideRecyclerViewGridLayoutManagerFactory(activityProvider, resourcesProvider);
  }

  public static GridLayoutManager provideRecyclerViewGridLayoutManager(Activity activity,
      Resources resources) {
    // If the module returns null, this throws a NullPointerException instead of returning it.
    return Preconditions.checkNotNull(InstagramPreviewFragmentModule.provideRecyclerViewGridLayoutManager(activity, resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
