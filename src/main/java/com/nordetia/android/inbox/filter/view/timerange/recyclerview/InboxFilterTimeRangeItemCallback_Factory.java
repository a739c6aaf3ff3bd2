/*
 * Creates InboxFilterTimeRangeItemCallback instances, which need no dependencies, so create()
 * returns one shared stateless factory.
 */
package com.nordetia.android.inbox.filter.view.timerange.recyclerview;

import dagger.internal.Factory;

public final class InboxFilterTimeRangeItemCallback_Factory implements Factory<InboxFilterTimeRangeItemCallback> {
  @Override
  public InboxFilterTimeRangeItemCallback get() {
    return newInstance();
  }

  public static InboxFilterTimeRangeItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxFilterTimeRangeItemCallback newInstance() {
    return new InboxFilterTimeRangeItemCallback();
  }

  /**
   * The holder class makes the JVM build the factory lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final InboxFilterTimeRangeItemCallback_Factory INSTANCE = new InboxFilterTimeRangeItemCallback_Factory();
  }
}
