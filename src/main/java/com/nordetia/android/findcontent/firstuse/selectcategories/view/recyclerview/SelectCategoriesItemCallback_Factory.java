/*
 * Supplies SelectCategoriesItemCallback objects, which need no dependencies, so get() builds a
 * fresh one on every call.
 */
package com.nordetia.android.findcontent.firstuse.selectcategories.view.recyclerview;

import dagger.internal.Factory;

public final class SelectCategoriesItemCallback_Factory implements Factory<SelectCategoriesItemCallback> {
  @Override
  public SelectCategoriesItemCallback get() {
    return newInstance();
  }

  public static SelectCategoriesItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectCategoriesItemCallback newInstance() {
    return new SelectCategoriesItemCallback();
  }

  /**
   * Holds the single factory that create() returns; the JVM initialises it on first use.
   */
  private static final class InstanceHolder {
    private static final SelectCategoriesItemCallback_Factory INSTANCE = new SelectCategoriesItemCallback_Factory();
  }
}
