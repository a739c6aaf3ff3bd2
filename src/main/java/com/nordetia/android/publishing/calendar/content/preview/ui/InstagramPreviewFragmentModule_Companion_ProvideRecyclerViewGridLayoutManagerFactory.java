/*
 * Supplies the GridLayoutManager for the preview RecyclerView by passing an Activity and Resources
 * to the provider method on InstagramPreviewFragmentModule.Companion. create() wires in both
 * providers, and get() resolves them on each call and defers to the static method, which enforces
 * a non-null result.
 */
package com.nordetia.android.publishing.calendar.content.preview.ui;

import android.app.Activity;
import android.content.res.Resources;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstagramPreviewFragmentModule_Companion_ProvideRecyclerViewGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final Provider<Activity> activityProvider;

  private final Provider<Resources> resourcesProvider;

  public InstagramPreviewFragmentModule_Companion_ProvideRecyclerViewGridLayoutManagerFactory(
      Provider<Activity> activityProvider, Provider<Resources> resourcesProvider) {
    this.activityProvider = activityProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GridLayoutManager get() {
    // The Activity and Resources are both pulled from their providers on every get() call.
    return provideRecyclerViewGridLayoutManager(activityProvider.get(), resourcesProvider.get());
  }

  public static InstagramPreviewFragmentModule_Companion_ProvideRecyclerViewGridLayoutManagerFactory create(
      Provider<Activity> activityProvider, Provider<Resources> resourcesProvider) {
    return new InstagramPreviewFragmentModule_Companion_ProvideRecyclerViewGridLayoutManagerFactory(activityProvider, resourcesProvider);
  }

  public static GridLayoutManager provideRecyclerViewGridLayoutManager(Activity activity,
      Resources resources) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(InstagramPreviewFragmentModule.Companion.provideRecyclerViewGridLayoutManager(activity, resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
