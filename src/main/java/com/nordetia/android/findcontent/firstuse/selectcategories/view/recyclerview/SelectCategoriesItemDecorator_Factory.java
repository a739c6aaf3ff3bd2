/*
 * Supplies SelectCategoriesItemDecorator objects with no dependencies; get() builds a new
 * decorator on every call.
 */
package com.nordetia.android.findcontent.firstuse.selectcategories.view.recyclerview;

import dagger.internal.Factory;

public final class SelectCategoriesItemDecorator_Factory implements Factory<SelectCategoriesItemDecorator> {
  @Override
  public SelectCategoriesItemDecorator get() {
    return newInstance();
  }

  public static SelectCategoriesItemDecorator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectCategoriesItemDecorator newInstance() {
    return new SelectCategoriesItemDecorator();
  }

  /**
   * create() always returns this one shared factory, built the first time the holder class is
   * used.
   */
  private static final class InstanceHolder {
    private static final SelectCategoriesItemDecorator_Factory INSTANCE = new SelectCategoriesItemDecorator_Factory();
  }
}
