/*
 * Hands out new AssetsFilterTagItemCallback instances; the callback needs no dependencies, so the
 * factory keeps no state and one shared factory serves every caller.
 */
package com.nordetia.android.legacy.assetlibrary.filter.tags.view.recyclerview;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetsFilterTagItemCallback_Factory implements Factory<AssetsFilterTagItemCallback> {
  @Override
  public AssetsFilterTagItemCallback get() {
    return newInstance();
  }

  public static AssetsFilterTagItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssetsFilterTagItemCallback newInstance() {
    return new AssetsFilterTagItemCallback();
  }

  // The holder defers building the shared factory until create first runs, and class
  // initialisation makes that happen once.
  private static final class InstanceHolder {
    private static final AssetsFilterTagItemCallback_Factory INSTANCE = new AssetsFilterTagItemCallback_Factory();
  }
}
