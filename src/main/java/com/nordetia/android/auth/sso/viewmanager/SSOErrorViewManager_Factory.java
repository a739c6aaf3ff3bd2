/*
 * Builds dependency-free SSOErrorViewManager objects; create shares one factory, and get makes a
 * new manager on each call.
 */
package com.nordetia.android.auth.sso.viewmanager;

import dagger.internal.Factory;

public final class SSOErrorViewManager_Factory implements Factory<SSOErrorViewManager> {
  @Override
  public SSOErrorViewManager get() {
    return newInstance();
  }

  public static SSOErrorViewManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SSOErrorViewManager newInstance() {
    return new SSOErrorViewManager();
  }

  /**
   * The holder class defers building INSTANCE until create first touches it, and JVM class
   * initialization keeps that one-time step thread-safe.
   */
  private static final class InstanceHolder {
    private static final SSOErrorViewManager_Factory INSTANCE = new SSOErrorViewManager_Factory();
  }
}
