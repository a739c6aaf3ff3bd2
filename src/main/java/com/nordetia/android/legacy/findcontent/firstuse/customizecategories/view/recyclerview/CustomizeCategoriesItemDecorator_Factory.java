/*
 * Supplies CustomizeCategoriesItemDecorator objects for Dagger; the decorator needs no inputs, so
 * the factory holds no state.
 */
package com.nordetia.android.legacy.findcontent.firstuse.customizecategories.view.recyclerview;

import dagger.internal.Factory;

public final class CustomizeCategoriesItemDecorator_Factory implements Factory<CustomizeCategoriesItemDecorator> {
  @Override
  public CustomizeCategoriesItemDecorator get() {
    // Each call builds a fresh decorator, so no two callers share one through this factory.
    return newInstance();
  }

  public static CustomizeCategoriesItemDecorator_Factory create() {
    // Returns the same factory object on every call, held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static CustomizeCategoriesItemDecorator newInstance() {
    return new CustomizeCategoriesItemDecorator();
  }

  private static final class InstanceHolder {
    private static final CustomizeCategoriesItemDecorator_Factory INSTANCE = new CustomizeCategoriesItemDecorator_Factory();
  }
}
