/*
 * Supplies a MediaViewStateCallback through the module's provideMediaViewStateCallback, which
 * takes no inputs, so this factory needs only the module. Every get builds a new callback; the
 * differ config factory consumes it.
 */
package com.nordetia.mediapicker.di;

import com.nordetia.mediapicker.view.recyclerview.MediaViewStateCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaPickerActivityModule_ProvideMediaViewStateCallbackFactory implements Factory<MediaViewStateCallback> {
  private final MediaPickerActivityModule module;

  public MediaPickerActivityModule_ProvideMediaViewStateCallbackFactory(
      MediaPickerActivityModule module) {
    this.module = module;
  }

  @Override
  public MediaViewStateCallback get() {
    return provideMediaViewStateCallback(module);
  }

  public static MediaPickerActivityModule_ProvideMediaViewStateCallbackFactory create(
      MediaPickerActivityModule module) {
    return new MediaPickerActivityModule_ProvideMediaViewStateCallbackFactory(module);
  }

  public static MediaViewStateCallback provideMediaViewStateCallback(
      MediaPickerActivityModule module) {
    // A null from the module is turned into a NullPointerException instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(module.provideMediaViewStateCallback());
  }
}
