/*
 * Supplies AssetDiffUtil objects, which take no dependencies. create hands out one shared factory,
 * while get and newInstance build a new AssetDiffUtil on every call.
 */
package com.nordetia.android.legacy.assetlibrary.view.recyclerview;

import dagger.internal.Factory;

public final class AssetDiffUtil_Factory implements Factory<AssetDiffUtil> {
  @Override
  public AssetDiffUtil get() {
    return newInstance();
  }

  public static AssetDiffUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssetDiffUtil newInstance() {
    return new AssetDiffUtil();
  }

  /**
   * Lazy holder: the JVM builds INSTANCE once, when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final AssetDiffUtil_Factory INSTANCE = new AssetDiffUtil_Factory();
  }
}
