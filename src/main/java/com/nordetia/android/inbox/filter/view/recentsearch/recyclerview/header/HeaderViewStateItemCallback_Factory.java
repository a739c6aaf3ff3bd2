/*
 * Supplies HeaderViewStateItemCallback objects, which take no constructor arguments, through a
 * single lazily built factory.
 */
package com.nordetia.android.inbox.filter.view.recentsearch.recyclerview.header;

import dagger.internal.Factory;

public final class HeaderViewStateItemCallback_Factory implements Factory<HeaderViewStateItemCallback> {
  @Override
  public HeaderViewStateItemCallback get() {
    return newInstance();
  }

  /**
   * The same factory is returned each time, but each get() on it makes a new callback.
   */
  public static HeaderViewStateItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeaderViewStateItemCallback newInstance() {
    return new HeaderViewStateItemCallback();
  }

  private static final class InstanceHolder {
    private static final HeaderViewStateItemCallback_Factory INSTANCE = new HeaderViewStateItemCallback_Factory();
  }
}
