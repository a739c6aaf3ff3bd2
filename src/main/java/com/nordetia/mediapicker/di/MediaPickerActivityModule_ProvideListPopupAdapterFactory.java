/*
 * Supplies the string adapter for the popup list: get resolves the Activity, and the module builds
 * an ArrayAdapter using the platform spinner dropdown layout, seeded with the more_ellipses
 * string. The popup window factory takes this binding as its adapter source. Since nothing is
 * cached, each get returns a fresh adapter holding that one entry.
 */
package com.nordetia.mediapicker.di;

import android.app.Activity;
import android.widget.ArrayAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaPickerActivityModule_ProvideListPopupAdapterFactory implements Factory<ArrayAdapter<String>> {
  private final MediaPickerActivityModule module;

  private final Provider<Activity> activityProvider;

  public MediaPickerActivityModule_ProvideListPopupAdapterFactory(
      MediaPickerActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ArrayAdapter<String> get() {
    return provideListPopupAdapter(module, activityProvider.get());
  }

  public static MediaPickerActivityModule_ProvideListPopupAdapterFactory create(
      MediaPickerActivityModule module, Provider<Activity> activityProvider) {
    return new MediaPickerActivityModule_ProvideListPopupAdapterFactory(module, activityProvider);
  }

  public static ArrayAdapter<String> provideListPopupAdapter(MediaPickerActivityModule module,
      Activity activity) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideListPopupAdapter(activity));
  }
}
