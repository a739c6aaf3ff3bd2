/*
 * Supplies InboxFilterSortByItemCallback objects. get calls newInstance, which builds a new
 * callback on each call, while create always returns the single factory held in the nested holder
 * class.
 */
package com.nordetia.android.legacy.inbox.filter.view.sort.recyclerview;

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
   * INSTANCE is built when create first loads this holder class, and JVM class initialization
   * ensures it is built only once.
   */
  private static final class InstanceHolder {
    private static final InboxFilterSortByItemCallback_Factory INSTANCE = new InboxFilterSortByItemCallback_Factory();
  }
}
