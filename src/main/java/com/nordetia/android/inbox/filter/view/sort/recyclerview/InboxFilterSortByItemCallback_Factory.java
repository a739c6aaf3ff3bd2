/*
 * Supplies InboxFilterSortByItemCallback objects, which need no dependencies, so one stateless
 * factory is shared while every get() still constructs a new callback.
 */
package com.nordetia.android.inbox.filter.view.sort.recyclerview;

import dagger.internal.Factory;

public final class InboxFilterSortByItemCallback_Factory implements Factory<InboxFilterSortByItemCallback> {
  @Override
  public InboxFilterSortByItemCallback get() {
    return newInstance();
  }

  public static InboxFilterSortByItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxFilterSortByItemCallback newInstance() {
    return new InboxFilterSortByItemCallback();
  }

  /**
   * The JVM initialises this holder class once, on first access from create(), so all callers
   * receive the same factory.
   */
  private static final class InstanceHolder {
    private static final InboxFilterSortByItemCallback_Factory INSTANCE = new InboxFilterSortByItemCallback_Factory();
  }
}
