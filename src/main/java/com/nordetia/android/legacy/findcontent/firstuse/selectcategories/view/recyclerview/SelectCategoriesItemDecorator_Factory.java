/*
 * Supplies SelectCategoriesItemDecorator objects through Dagger's Factory interface. Having no
 * dependencies, the factory is a single shared object held in a lazily loaded holder class, while
 * get() still builds a new decorator on every call.
 */
package com.nordetia.android.legacy.findcontent.firstuse.selectcategories.view.recyclerview;

import dagger.internal.Factory;

public final class SelectCategoriesItemDecorator_Factory implements Factory<SelectCategoriesItemDecorator> {
  @Override
  public SelectCategoriesItemDecorator get() {
    return newInstance();
  }

  public static SelectCategoriesItemDecorator_Factory create() {
    // Returns the shared factory; the JVM initialises the holder class, and so INSTANCE, only on
    // first use.
    return InstanceHolder.INSTANCE;
  }

  public static SelectCategoriesItemDecorator newInstance() {
    return new SelectCategoriesItemDecorator();
  }

  private static final class InstanceHolder {
    private static final SelectCategoriesItemDecorator_Factory INSTANCE = new SelectCategoriesItemDecorator_Factory();
  }
}
