/*
 * Supplies AssetsFilterTypesItemCallback, which needs no dependencies, through one shared factory
 * object.
 */
package com.nordetia.android.assetlibrary.filter.general.types.view.recyclerview;

import dagger.internal.Factory;

public final class AssetsFilterTypesItemCallback_Factory implements Factory<AssetsFilterTypesItemCallback> {
  @Override
  public AssetsFilterTypesItemCallback get() {
    return newInstance();
  }

  /**
   * Returns the single factory held by InstanceHolder, created when that holder class first loads.
   * get() still builds a new callback on every call.
   */
  public static AssetsFilterTypesItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssetsFilterTypesItemCallback newInstance() {
    return new AssetsFilterTypesItemCallback();
  }

  private static final class InstanceHolder {
    private static final AssetsFilterTypesItemCallback_Factory INSTANCE = new AssetsFilterTypesItemCallback_Factory();
  }
}
