/*
 * Supplies AssetsFilterTypesItemCallback instances, which need no dependencies.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.types.view.recyclerview;

import dagger.internal.Factory;

public final class AssetsFilterTypesItemCallback_Factory implements Factory<AssetsFilterTypesItemCallback> {
  @Override
  public AssetsFilterTypesItemCallback get() {
    return newInstance();
  }

  public static AssetsFilterTypesItemCallback_Factory create() {
    // create always returns the same factory, built the first time InstanceHolder is used; get
    // still builds a new callback on each call.
    return InstanceHolder.INSTANCE;
  }

  public static AssetsFilterTypesItemCallback newInstance() {
    return new AssetsFilterTypesItemCallback();
  }

  private static final class InstanceHolder {
    private static final AssetsFilterTypesItemCallback_Factory INSTANCE = new AssetsFilterTypesItemCallback_Factory();
  }
}
