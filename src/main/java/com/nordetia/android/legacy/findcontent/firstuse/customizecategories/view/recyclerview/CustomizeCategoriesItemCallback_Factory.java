/*
 * Supplies new CustomizeCategoriesItemCallback objects for Dagger through a factory with no
 * dependencies.
 */
package com.nordetia.android.legacy.findcontent.firstuse.customizecategories.view.recyclerview;

import dagger.internal.Factory;

public final class CustomizeCategoriesItemCallback_Factory implements Factory<CustomizeCategoriesItemCallback> {
  @Override
  public CustomizeCategoriesItemCallback get() {
    return newInstance();
  }

  public static CustomizeCategoriesItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomizeCategoriesItemCallback newInstance() {
    return new CustomizeCategoriesItemCallback();
  }

  /**
   * Holds the one shared factory, which the JVM creates lazily and thread-safely the first time
   * create is called.
   */
  private static final class InstanceHolder {
    private static final CustomizeCategoriesItemCallback_Factory INSTANCE = new CustomizeCategoriesItemCallback_Factory();
  }
}
