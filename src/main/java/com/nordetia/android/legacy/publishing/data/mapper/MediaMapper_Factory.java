/*
 * Supplies MediaMapper instances to Dagger. The factory is one shared object, but each get call
 * builds a new mapper that needs no dependencies.
 */
package com.nordetia.android.legacy.publishing.data.mapper;

import dagger.internal.Factory;

public final class MediaMapper_Factory implements Factory<MediaMapper> {
  @Override
  public MediaMapper get() {
    return newInstance();
  }

  public static MediaMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaMapper newInstance() {
    return new MediaMapper();
  }

  /**
   * Nested holder defers creating the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final MediaMapper_Factory INSTANCE = new MediaMapper_Factory();
  }
}
