/*
 * Supplies ListFilterTimeRangeItemCallback objects, which need no dependencies; create() returns
 * one shared factory instance, while get() builds a new callback on each call.
 */
package com.nordetia.android.findcontent.list.filter.general.timerange.view.recyclerview;

import dagger.internal.Factory;

/**
 * A factory creating {@link ListFilterTimeRangeItemCallback}.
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
   * The JVM initialises this holder class on first access, so INSTANCE is created once, when
   * create() first runs.
   */
  private static final class InstanceHolder {
    private static final ListFilterTimeRangeItemCallback_Factory INSTANCE = new ListFilterTimeRangeItemCallback_Factory();
  }
}
