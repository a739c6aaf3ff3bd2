/*
 * Supplies ListFilterSubCategoryItemCallback objects that need no inputs. Every get() builds a
 * fresh callback, while the factory itself is one shared instance.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.subcategory.view.recyclerview;

import dagger.internal.Factory;

public final class ListFilterSubCategoryItemCallback_Factory implements Factory<ListFilterSubCategoryItemCallback> {
  @Override
  public ListFilterSubCategoryItemCallback get() {
    return newInstance();
  }

  public static ListFilterSubCategoryItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListFilterSubCategoryItemCallback newInstance() {
    return new ListFilterSubCategoryItemCallback();
  }

  /**
   * Holder class: INSTANCE is created the first time create() reads it, and only once, by the
   * rules of class initialisation.
   */
  private static final class InstanceHolder {
    private static final ListFilterSubCategoryItemCallback_Factory INSTANCE = new ListFilterSubCategoryItemCallback_Factory();
  }
}
