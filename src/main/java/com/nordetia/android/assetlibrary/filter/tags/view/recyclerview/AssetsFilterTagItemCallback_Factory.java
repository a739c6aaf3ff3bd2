/*
 * Creates AssetsFilterTagItemCallback objects, which need no dependencies, through one shared
 * factory object.
 */
package com.nordetia.android.assetlibrary.filter.tags.view.recyclerview;

import dagger.internal.Factory;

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

  /**
   * The holder class delays building the shared factory until create first touches it. Java class
   * initialization then makes sure that creation happens only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final AssetsFilterTagItemCallback_Factory INSTANCE = new AssetsFilterTagItemCallback_Factory();
  }
}
