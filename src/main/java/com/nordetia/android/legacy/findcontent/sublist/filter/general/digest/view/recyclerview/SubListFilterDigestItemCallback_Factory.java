/*
 * Hands Dagger new SubListFilterDigestItemCallback objects. Since the callback takes no
 * dependencies, create returns one lazily created shared factory, and each get call constructs a
 * new callback through newInstance.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.digest.view.recyclerview;

import dagger.internal.Factory;

public final class SubListFilterDigestItemCallback_Factory implements Factory<SubListFilterDigestItemCallback> {
  @Override
  public SubListFilterDigestItemCallback get() {
    return newInstance();
  }

  public static SubListFilterDigestItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubListFilterDigestItemCallback newInstance() {
    return new SubListFilterDigestItemCallback();
  }

  private static final class InstanceHolder {
    /**
     * Initialized when create first touches the holder class.
     */
    private static final SubListFilterDigestItemCallback_Factory INSTANCE = new SubListFilterDigestItemCallback_Factory();
  }
}
