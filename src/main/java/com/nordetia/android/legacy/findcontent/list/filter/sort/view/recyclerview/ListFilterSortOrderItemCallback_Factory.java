/*
 * Supplies ListFilterSortOrderItemCallback objects, which need no dependencies: create hands back
 * one shared factory, and each get builds a new callback through newInstance.
 */
package com.nordetia.android.legacy.findcontent.list.filter.sort.view.recyclerview;

import dagger.internal.Factory;

public final class ListFilterSortOrderItemCallback_Factory implements Factory<ListFilterSortOrderItemCallback> {
  @Override
  public ListFilterSortOrderItemCallback get() {
    return newInstance();
  }

  public static ListFilterSortOrderItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListFilterSortOrderItemCallback newInstance() {
    return new ListFilterSortOrderItemCallback();
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE, so the shared factory
   * is made lazily and once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ListFilterSortOrderItemCallback_Factory INSTANCE = new ListFilterSortOrderItemCallback_Factory();
  }
}
