/*
 * Supplies HeaderViewStateItemCallback instances, which need no dependencies. create() returns one
 * shared factory, while get() and newInstance() build a new callback on every call.
 */
package com.nordetia.android.legacy.reviews.filter.view.recentsearch.recyclerview.header;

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
   * The holder class builds the shared factory lazily, the first time create() touches it, relying
   * on JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final HeaderViewStateItemCallback_Factory INSTANCE = new HeaderViewStateItemCallback_Factory();
  }
}
