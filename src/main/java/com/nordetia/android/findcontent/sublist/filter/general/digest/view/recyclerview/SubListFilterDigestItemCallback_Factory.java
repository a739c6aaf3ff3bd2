/*
 * Supplies SubListFilterDigestItemCallback objects, which take no dependencies; every get() or
 * newInstance() call builds a fresh callback.
 */
package com.nordetia.android.findcontent.sublist.filter.general.digest.view.recyclerview;

import dagger.internal.Factory;

public final class SubListFilterDigestItemCallback_Factory
    implements Factory<SubListFilterDigestItemCallback> {
  @Override
  public SubListFilterDigestItemCallback get() {
    return newInstance();
  }

  public static SubListFilterDigestItemCallback_Factory create() {
    // The holder class is initialized on first use, so the one shared factory is built lazily and
    // once, guarded by class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static SubListFilterDigestItemCallback newInstance() {
    return new SubListFilterDigestItemCallback();
  }

  private static final class InstanceHolder {
    private static final SubListFilterDigestItemCallback_Factory INSTANCE =
        new SubListFilterDigestItemCallback_Factory();
  }
}
