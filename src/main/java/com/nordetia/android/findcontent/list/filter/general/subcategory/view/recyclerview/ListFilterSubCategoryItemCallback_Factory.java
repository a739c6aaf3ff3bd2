/*
 * Supplies dependency-free ListFilterSubCategoryItemCallback objects through one shared factory
 * instance.
 */
package com.nordetia.android.findcontent.list.filter.general.subcategory.view.recyclerview;

import dagger.internal.Factory;

public final class ListFilterSubCategoryItemCallback_Factory implements Factory<ListFilterSubCategoryItemCallback> {
  @Override
  public ListFilterSubCategoryItemCallback get() {
    return newInstance();
  }

  public static ListFilterSubCategoryItemCallback_Factory create() {
    // Returns the single factory held by InstanceHolder, created when that nested class is first
    // initialized; each get() on it still builds a new callback.
    return InstanceHolder.INSTANCE;
  }

  public static ListFilterSubCategoryItemCallback newInstance() {
    return new ListFilterSubCategoryItemCallback();
  }

  private static final class InstanceHolder {
    private static final ListFilterSubCategoryItemCallback_Factory INSTANCE = new ListFilterSubCategoryItemCallback_Factory();
  }
}
