/*
 * Supplies the Activity held by a MediaPickerActivityModule as an injectable factory.
 */
package com.nordetia.mediapicker.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaPickerActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final MediaPickerActivityModule module;

  public MediaPickerActivityModule_ProvideActivityFactory(MediaPickerActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // Asks the module again on every call; caching comes from the DoubleCheck wrapper in the
    // component.
    return provideActivity(module);
  }

  public static MediaPickerActivityModule_ProvideActivityFactory create(
      MediaPickerActivityModule module) {
    return new MediaPickerActivityModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(MediaPickerActivityModule instance) {
    // If the module returns null, this throws a NullPointerException, so consumers never receive a
    // null Activity.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
