/*
 * Supplies InboxFilterTimeRangeItemCallback objects through a stateless factory. create() returns
 * one shared factory, while get() builds a new callback on every call.
 */
package com.nordetia.android.legacy.inbox.filter.view.timerange.recyclerview;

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
   * The holder class delays building the shared factory until create() first reads INSTANCE, using
   * the JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final InboxFilterTimeRangeItemCallback_Factory INSTANCE = new InboxFilterTimeRangeItemCallback_Factory();
  }
}
