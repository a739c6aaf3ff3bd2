/*
 * Supplies MediaCapture instances to Dagger, each built with the Context its provider returns at
 * the time get() is called; every call yields a new object.
 */
package com.nordetia.android.legacy.compose.media;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaCapture_Factory implements Factory<MediaCapture> {
  private final Provider<Context> contextProvider;

  public MediaCapture_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaCapture get() {
    return newInstance(contextProvider.get());
  }

  // The static create and newInstance methods build the factory or the object without going
  // through get().
  public static MediaCapture_Factory create(Provider<Context> contextProvider) {
    return new MediaCapture_Factory(contextProvider);
  }

  public static MediaCapture newInstance(Context context) {
    return new MediaCapture(context);
  }
}
