/*
 * Supplies the grid spacing decoration: get resolves the Activity from its provider and passes it
 * to the module's provideGridItemDecoration, which reads the spacing dimension from that
 * Activity's resources. create wraps the module and provider; the static method can be called
 * without a factory instance.
 */
package com.nordetia.mediapicker.di;

import android.app.Activity;

import com.nordetia.android.views.components.recyclerview.GridItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaPickerActivityModule_ProvideGridItemDecorationFactory implements Factory<GridItemDecoration> {
  private final MediaPickerActivityModule module;

  private final Provider<Activity> activityProvider;

  public MediaPickerActivityModule_ProvideGridItemDecorationFactory(
      MediaPickerActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public GridItemDecoration get() {
    // The factory keeps no result; each call asks the provider again and builds a new decoration.
    return provideGridItemDecoration(module, activityProvider.get());
  }

  public static MediaPickerActivityModule_ProvideGridItemDecorationFactory create(
      MediaPickerActivityModule module, Provider<Activity> activityProvider) {
    return new MediaPickerActivityModule_ProvideGridItemDecorationFactory(module, activityProvider);
  }

  public static GridItemDecoration provideGridItemDecoration(MediaPickerActivityModule module,
      Activity activity) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideGridItemDecoration(activity));
  }
}
