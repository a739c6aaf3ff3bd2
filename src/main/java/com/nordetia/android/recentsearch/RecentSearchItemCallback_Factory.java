/*
 * Creates RecentSearchItemCallback instances for Dagger, and because the callback takes no
 * dependencies, one stateless factory is shared.
 */
package com.nordetia.android.recentsearch;

import dagger.internal.Factory;

public final class RecentSearchItemCallback_Factory implements Factory<RecentSearchItemCallback> {
  @Override
  public RecentSearchItemCallback get() {
    return newInstance();
  }

  public static RecentSearchItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentSearchItemCallback newInstance() {
    return new RecentSearchItemCallback();
  }

  /**
   * The JVM initializes this holder only on first use, so the single factory is created lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final RecentSearchItemCallback_Factory INSTANCE = new RecentSearchItemCallback_Factory();
  }
}
