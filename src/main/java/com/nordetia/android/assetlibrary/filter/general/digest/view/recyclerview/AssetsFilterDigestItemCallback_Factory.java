/*
 * Supplies AssetsFilterDigestItemCallback, which takes no dependencies, through one shared factory
 * object.
 */
package com.nordetia.android.assetlibrary.filter.general.digest.view.recyclerview;

import dagger.internal.Factory;

public final class AssetsFilterDigestItemCallback_Factory implements Factory<AssetsFilterDigestItemCallback> {
  @Override
  public AssetsFilterDigestItemCallback get() {
    return newInstance();
  }

  /**
   * Always returns the same factory, held in InstanceHolder so it is built when that class first
   * loads. get() still makes a new callback each time.
   */
  public static AssetsFilterDigestItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssetsFilterDigestItemCallback newInstance() {
    return new AssetsFilterDigestItemCallback();
  }

  private static final class InstanceHolder {
    private static final AssetsFilterDigestItemCallback_Factory INSTANCE = new AssetsFilterDigestItemCallback_Factory();
  }
}
