/*
 * Supplies NavigationFragmentFactory objects, which take no dependencies; create hands back one
 * shared factory, and each get() builds a new NavigationFragmentFactory.
 */
package com.nordetia.android.main2.view;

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

  /**
   * Holder idiom: the JVM builds INSTANCE only when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final NavigationFragmentFactory_Factory INSTANCE = new NavigationFragmentFactory_Factory();
  }
}
