/*
 * Supplies SubListFilterSortOrderItemCallback objects, which take no dependencies, so one factory
 * with no state serves every caller. create always returns the same factory, while get and
 * newInstance construct a new callback on each call.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.sort.view.recyclerview;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubListFilterSortOrderItemCallback_Factory implements Factory<SubListFilterSortOrderItemCallback> {
  @Override
  public SubListFilterSortOrderItemCallback get() {
    return newInstance();
  }

  public static SubListFilterSortOrderItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubListFilterSortOrderItemCallback newInstance() {
    return new SubListFilterSortOrderItemCallback();
  }

  // The holder class is initialized only when create first reads INSTANCE, and class
  // initialization runs once, so every caller gets the same factory.
  private static final class InstanceHolder {
    private static final SubListFilterSortOrderItemCallback_Factory INSTANCE = new SubListFilterSortOrderItemCallback_Factory();
  }
}
