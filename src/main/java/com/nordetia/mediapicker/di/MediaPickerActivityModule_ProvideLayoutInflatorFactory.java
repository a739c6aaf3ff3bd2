/*
 * Supplies a LayoutInflater by taking the Activity from its provider and returning that Activity's
 * own inflater via the module's provideLayoutInflator. The media adapter factory depends on this
 * binding, so the adapter inflates item views with the Activity's inflater. create builds the
 * factory; the static method works without one.
 */
package com.nordetia.mediapicker.di;

import android.app.Activity;
import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaPickerActivityModule_ProvideLayoutInflatorFactory implements Factory<LayoutInflater> {
  private final MediaPickerActivityModule module;

  private final Provider<Activity> activityProvider;

  public MediaPickerActivityModule_ProvideLayoutInflatorFactory(
      MediaPickerActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LayoutInflater get() {
    return provideLayoutInflator(module, activityProvider.get());
  }

  public static MediaPickerActivityModule_ProvideLayoutInflatorFactory create(
      MediaPickerActivityModule module, Provider<Activity> activityProvider) {
    return new MediaPickerActivityModule_ProvideLayoutInflatorFactory(module, activityProvider);
  }

  public static LayoutInflater provideLayoutInflator(MediaPickerActivityModule module,
      Activity activity) {
    // Null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideLayoutInflator(activity));
  }
}
