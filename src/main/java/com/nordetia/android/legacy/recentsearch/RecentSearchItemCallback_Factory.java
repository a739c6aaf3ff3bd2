/*
 * Supplies RecentSearchItemCallback objects through Dagger's Factory interface; create always
 * returns the single factory in InstanceHolder, yet each get builds a new callback, because the
 * factory itself keeps no state.
 */
package com.nordetia.android.legacy.recentsearch;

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

  private static final class InstanceHolder {
    private static final RecentSearchItemCallback_Factory INSTANCE = new RecentSearchItemCallback_Factory();
  }
}
