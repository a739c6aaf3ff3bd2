/*
 * Supplies AssetsFilterDigestItemCallback instances, which need no dependencies.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.digest.view.recyclerview;

import dagger.internal.Factory;

public final class AssetsFilterDigestItemCallback_Factory implements Factory<AssetsFilterDigestItemCallback> {
  @Override
  public AssetsFilterDigestItemCallback get() {
    return newInstance();
  }

  public static AssetsFilterDigestItemCallback_Factory create() {
    // create always returns the same factory, built the first time InstanceHolder is used; get
    // still builds a new callback on each call.
    return InstanceHolder.INSTANCE;
  }

  public static AssetsFilterDigestItemCallback newInstance() {
    return new AssetsFilterDigestItemCallback();
  }

  private static final class InstanceHolder {
    private static final AssetsFilterDigestItemCallback_Factory INSTANCE = new AssetsFilterDigestItemCallback_Factory();
  }
}
