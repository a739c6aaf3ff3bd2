/*
 * Supplies CustomizeCategoriesItemCallback objects, which need no dependencies. get only delegates
 * to newInstance, and every caller of create receives the same factory object.
 */
package com.nordetia.android.findcontent.firstuse.customizecategories.view.recyclerview;

import dagger.internal.Factory;

public final class CustomizeCategoriesItemCallback_Factory
    implements Factory<CustomizeCategoriesItemCallback> {
  @Override
  public CustomizeCategoriesItemCallback get() {
    // Only the factory is shared; every get still returns a new callback.
    return newInstance();
  }

  public static CustomizeCategoriesItemCallback_Factory create() {
    // The nested holder class is initialised on first access, so the shared factory is created
    // lazily and exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static CustomizeCategoriesItemCallback newInstance() {
    return new CustomizeCategoriesItemCallback();
  }

  private static final class InstanceHolder {
    private static final CustomizeCategoriesItemCallback_Factory INSTANCE =
        new CustomizeCategoriesItemCallback_Factory();
  }
}
