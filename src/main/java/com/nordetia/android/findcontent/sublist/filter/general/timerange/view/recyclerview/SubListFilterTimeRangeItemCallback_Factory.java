/*
 * Supplies SubListFilterTimeRangeItemCallback objects, which take no dependencies. create always
 * returns the same factory object, while get builds a new callback on every call.
 */
package com.nordetia.android.findcontent.sublist.filter.general.timerange.view.recyclerview;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubListFilterTimeRangeItemCallback_Factory implements Factory<SubListFilterTimeRangeItemCallback> {
  @Override
  public SubListFilterTimeRangeItemCallback get() {
    return newInstance();
  }

  public static SubListFilterTimeRangeItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubListFilterTimeRangeItemCallback newInstance() {
    return new SubListFilterTimeRangeItemCallback();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized once, on first access, so every create call gets this one
     * factory without explicit locking.
     */
    private static final SubListFilterTimeRangeItemCallback_Factory INSTANCE = new SubListFilterTimeRangeItemCallback_Factory();
  }
}
