/*
 * Supplies HeaderViewStateItemCallback objects through the Factory interface. get delegates to
 * newInstance, so each call builds a new callback, while create always returns one shared factory
 * kept in a holder class.
 */
package com.nordetia.android.legacy.inbox.filter.view.recentsearch.recyclerview.header;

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
   * The holder class is initialized only when create first reads INSTANCE. JVM class
   * initialization ensures the single factory is built once, even if the first calls to create
   * come in at the same time.
   */
  private static final class InstanceHolder {
    private static final HeaderViewStateItemCallback_Factory INSTANCE = new HeaderViewStateItemCallback_Factory();
  }
}
