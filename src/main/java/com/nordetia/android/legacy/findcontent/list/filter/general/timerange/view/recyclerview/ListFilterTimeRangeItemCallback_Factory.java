package com.nordetia.android.legacy.findcontent.list.filter.general.timerange.view.recyclerview;

import dagger.internal.Factory;

/**
 * Supplies ListFilterTimeRangeItemCallback objects that take no inputs. Each get() constructs a
 * new callback, while create() always returns the one shared factory.
 */
public final class ListFilterTimeRangeItemCallback_Factory implements Factory<ListFilterTimeRangeItemCallback> {
  @Override
  public ListFilterTimeRangeItemCallback get() {
    return newInstance();
  }

  public static ListFilterTimeRangeItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListFilterTimeRangeItemCallback newInstance() {
    return new ListFilterTimeRangeItemCallback();
  }

  /**
   * Holder class whose INSTANCE is built lazily on the first create() call and never again.
   */
  private static final class InstanceHolder {
    private static final ListFilterTimeRangeItemCallback_Factory INSTANCE = new ListFilterTimeRangeItemCallback_Factory();
  }
}
