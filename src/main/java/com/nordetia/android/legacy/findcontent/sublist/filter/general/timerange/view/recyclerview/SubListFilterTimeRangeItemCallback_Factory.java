/*
 * Supplies SubListFilterTimeRangeItemCallback objects, which need no dependencies, so a single
 * factory with no state serves all callers. create returns that shared factory, while get and
 * newInstance build a new callback on each call.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.timerange.view.recyclerview;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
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

  // Class initialization of this holder runs once, on the first read from create, so every caller
  // sees the same factory.
  private static final class InstanceHolder {
    private static final SubListFilterTimeRangeItemCallback_Factory INSTANCE = new SubListFilterTimeRangeItemCallback_Factory();
  }
}
