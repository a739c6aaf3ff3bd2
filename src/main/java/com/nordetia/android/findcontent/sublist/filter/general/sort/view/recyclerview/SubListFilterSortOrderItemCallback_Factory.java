/*
 * Supplies SubListFilterSortOrderItemCallback objects, which take no dependencies; every get() or
 * newInstance() call builds a fresh callback.
 */
package com.nordetia.android.findcontent.sublist.filter.general.sort.view.recyclerview;

import dagger.internal.Factory;

public final class SubListFilterSortOrderItemCallback_Factory
    implements Factory<SubListFilterSortOrderItemCallback> {
  @Override
  public SubListFilterSortOrderItemCallback get() {
    return newInstance();
  }

  public static SubListFilterSortOrderItemCallback_Factory create() {
    // Returns one shared factory, created lazily the first time InstanceHolder is touched and
    // guarded by class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static SubListFilterSortOrderItemCallback newInstance() {
    return new SubListFilterSortOrderItemCallback();
  }

  private static final class InstanceHolder {
    private static final SubListFilterSortOrderItemCallback_Factory INSTANCE =
        new SubListFilterSortOrderItemCallback_Factory();
  }
}
