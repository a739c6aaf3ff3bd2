/*
 * Supplies a GridLayoutManager for the media grid: get takes the Activity from its provider and
 * lets the module build a manager with the column count from resources. Each get returns a new
 * manager, since nothing is kept between calls. create wraps the module and provider, and the
 * static method takes a ready Activity.
 */
package com.nordetia.mediapicker.di;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaPickerActivityModule_ProvideGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final MediaPickerActivityModule module;

  private final Provider<Activity> activityProvider;

  public MediaPickerActivityModule_ProvideGridLayoutManagerFactory(
      MediaPickerActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public GridLayoutManager get() {
    return provideGridLayoutManager(module, activityProvider.get());
  }

  public static MediaPickerActivityModule_ProvideGridLayoutManagerFactory create(
      MediaPickerActivityModule module, Provider<Activity> activityProvider) {
    return new MediaPickerActivityModule_ProvideGridLayoutManagerFactory(module, activityProvider);
  }

  public static GridLayoutManager provideGridLayoutManager(MediaPickerActivityModule module,
      Activity activity) {
    // Rejects a null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGridLayoutManager(activity));
  }
}
