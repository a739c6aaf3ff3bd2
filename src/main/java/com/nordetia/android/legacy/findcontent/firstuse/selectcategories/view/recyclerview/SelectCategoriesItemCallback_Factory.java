/*
 * Supplies SelectCategoriesItemCallback objects through Dagger's Factory interface. The callback
 * takes no dependencies, so a single factory object is shared through a lazily loaded holder
 * class, while get() still builds a new callback each time.
 */
package com.nordetia.android.legacy.findcontent.firstuse.selectcategories.view.recyclerview;

import dagger.internal.Factory;

public final class SelectCategoriesItemCallback_Factory implements Factory<SelectCategoriesItemCallback> {
  @Override
  public SelectCategoriesItemCallback get() {
    return newInstance();
  }

  public static SelectCategoriesItemCallback_Factory create() {
    // Returns the shared factory; the holder class is loaded and INSTANCE built only on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static SelectCategoriesItemCallback newInstance() {
    return new SelectCategoriesItemCallback();
  }

  private static final class InstanceHolder {
    private static final SelectCategoriesItemCallback_Factory INSTANCE = new SelectCategoriesItemCallback_Factory();
  }
}
