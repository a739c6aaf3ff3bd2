/*
 * Supplies HeaderViewStateItemCallback instances to Dagger. Each get() builds a new callback,
 * while create() hands out one shared factory, because the factory holds no state.
 */
package com.nordetia.android.reviews.filter.view.recentsearch.recyclerview.header;

import dagger.internal.Factory;

public final class HeaderViewStateItemCallback_Factory implements Factory<HeaderViewStateItemCallback> {
  @Override
  public HeaderViewStateItemCallback get() {
    return newInstance();
  }

  public static HeaderViewStateItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeaderViewStateItemCallback newInstance() {
    return new HeaderViewStateItemCallback();
  }

  /**
   * The JVM builds INSTANCE only once, when create() first reads this holder class, so the shared
   * factory is never made before it is asked for.
   */
  private static final class InstanceHolder {
    private static final HeaderViewStateItemCallback_Factory INSTANCE = new HeaderViewStateItemCallback_Factory();
  }
}
