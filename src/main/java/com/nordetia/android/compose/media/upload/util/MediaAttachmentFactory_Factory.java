/*
 * Supplies MediaAttachmentFactory objects to dependency injection through one shared factory
 * object. create() returns the same lazily built instance held in InstanceHolder, while get() and
 * newInstance() build a new MediaAttachmentFactory on each call.
 */
package com.nordetia.android.compose.media.upload.util;

import dagger.internal.Factory;

public final class MediaAttachmentFactory_Factory implements Factory<MediaAttachmentFactory> {
  @Override
  public MediaAttachmentFactory get() {
    return newInstance();
  }

  public static MediaAttachmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaAttachmentFactory newInstance() {
    return new MediaAttachmentFactory();
  }

  private static final class InstanceHolder {
    private static final MediaAttachmentFactory_Factory INSTANCE = new MediaAttachmentFactory_Factory();
  }
}
