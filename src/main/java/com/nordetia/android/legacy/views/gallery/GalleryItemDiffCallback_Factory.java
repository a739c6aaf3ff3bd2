/*
 * A stateless Dagger factory whose get() constructs a new GalleryItemDiffCallback each time, while
 * create() hands out one shared factory instance.
 */
package com.nordetia.android.legacy.views.gallery;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryItemDiffCallback_Factory implements Factory<GalleryItemDiffCallback> {
  @Override
  public GalleryItemDiffCallback get() {
    return newInstance();
  }

  public static GalleryItemDiffCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryItemDiffCallback newInstance() {
    return new GalleryItemDiffCallback();
  }

  // The holder class is initialized only on the first create() call, so the shared factory is
  // built lazily and exactly once by JVM class initialization.
  private static final class InstanceHolder {
    private static final GalleryItemDiffCallback_Factory INSTANCE = new GalleryItemDiffCallback_Factory();
  }
}
