/*
 * Supplies the ListPopupWindow: get resolves the Activity and the string adapter from their
 * providers and lets the module build a popup on that Activity with the adapter attached. The
 * adapter binding carries no scope, so the adapter inside the popup is its own instance, separate
 * from any adapter injected elsewhere. create wires the module and providers; the static method
 * accepts ready values.
 */
package com.nordetia.mediapicker.di;

import android.app.Activity;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.ListPopupWindow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaPickerActivityModule_ProvidePopupWindowFactory implements Factory<ListPopupWindow> {
  private final MediaPickerActivityModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ArrayAdapter<String>> adapterProvider;

  public MediaPickerActivityModule_ProvidePopupWindowFactory(MediaPickerActivityModule module,
      Provider<Activity> activityProvider, Provider<ArrayAdapter<String>> adapterProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ListPopupWindow get() {
    return providePopupWindow(module, activityProvider.get(), adapterProvider.get());
  }

  public static MediaPickerActivityModule_ProvidePopupWindowFactory create(
      MediaPickerActivityModule module, Provider<Activity> activityProvider,
      Provider<ArrayAdapter<String>> adapterProvider) {
    return new MediaPickerActivityModule_ProvidePopupWindowFactory(module, activityProvider, adapterProvider);
  }

  public static ListPopupWindow providePopupWindow(MediaPickerActivityModule module,
      Activity activity, ArrayAdapter<String> adapter) {
    // Null from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePopupWindow(activity, adapter));
  }
}
