/*
 * Hands out CustomizeCategoriesItemDecorator objects through a single shared factory. The
 * decorator takes no constructor arguments, so get simply forwards to newInstance.
 */
package com.nordetia.android.findcontent.firstuse.customizecategories.view.recyclerview;

import dagger.internal.Factory;

public final class CustomizeCategoriesItemDecorator_Factory
    implements Factory<CustomizeCategoriesItemDecorator> {
  @Override
  public CustomizeCategoriesItemDecorator get() {
    // A new decorator is constructed per call; nothing is cached here.
    return newInstance();
  }

  public static CustomizeCategoriesItemDecorator_Factory create() {
    // Java class initialisation of InstanceHolder creates INSTANCE once, on first use.
    return InstanceHolder.INSTANCE;
  }

  public static CustomizeCategoriesItemDecorator newInstance() {
    return new CustomizeCategoriesItemDecorator();
  }

  private static final class InstanceHolder {
    private static final CustomizeCategoriesItemDecorator_Factory INSTANCE =
        new CustomizeCategoriesItemDecorator_Factory();
  }
}
