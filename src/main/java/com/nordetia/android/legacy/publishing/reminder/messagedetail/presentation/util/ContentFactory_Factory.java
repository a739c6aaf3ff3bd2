/*
 * Supplies ContentFactory objects for dependency injection: get and newInstance build a new
 * ContentFactory on every call, while create returns one shared factory.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.util;

import dagger.internal.Factory;

public final class ContentFactory_Factory implements Factory<ContentFactory> {
  @Override
  public ContentFactory get() {
    return newInstance();
  }

  public static ContentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentFactory newInstance() {
    return new ContentFactory();
  }

  /**
   * The nested holder class is initialized only when create first reads INSTANCE, so the shared
   * factory is built lazily.
   */
  private static final class InstanceHolder {
    private static final ContentFactory_Factory INSTANCE = new ContentFactory_Factory();
  }
}
