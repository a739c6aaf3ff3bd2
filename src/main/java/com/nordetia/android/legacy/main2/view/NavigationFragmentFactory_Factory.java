/*
 * Supplies NavigationFragmentFactory objects, which need no dependencies. One stateless factory is
 * shared through a lazily loaded holder class, while get() builds a fresh
 * NavigationFragmentFactory on every call.
 */
package com.nordetia.android.legacy.main2.view;

import dagger.internal.Factory;

public final class NavigationFragmentFactory_Factory implements Factory<NavigationFragmentFactory> {
  @Override
  public NavigationFragmentFactory get() {
    return newInstance();
  }

  public static NavigationFragmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationFragmentFactory newInstance() {
    return new NavigationFragmentFactory();
  }

  private static final class InstanceHolder {
    private static final NavigationFragmentFactory_Factory INSTANCE = new NavigationFragmentFactory_Factory();
  }
}
