/*
 * Supplies ListFilterSortOrderItemCallback objects, which need no dependencies; get builds a new
 * one on every call.
 */
package com.nordetia.android.findcontent.list.filter.sort.view.recyclerview;

import dagger.internal.Factory;

public final class ListFilterSortOrderItemCallback_Factory implements Factory<ListFilterSortOrderItemCallback> {
  @Override
  public ListFilterSortOrderItemCallback get() {
    return newInstance();
  }

  public static ListFilterSortOrderItemCallback_Factory create() {
    // Always returns the same factory: InstanceHolder is loaded, and INSTANCE built, on the first
    // create call, and JVM class initialization makes this thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static ListFilterSortOrderItemCallback newInstance() {
    return new ListFilterSortOrderItemCallback();
  }

  private static final class InstanceHolder {
    private static final ListFilterSortOrderItemCallback_Factory INSTANCE = new ListFilterSortOrderItemCallback_Factory();
  }
}
