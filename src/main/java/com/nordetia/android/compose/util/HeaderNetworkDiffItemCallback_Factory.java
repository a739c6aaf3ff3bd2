/*
 * Supplies HeaderNetworkDiffItemCallback objects with no dependencies: create returns one factory
 * kept in a holder class that the JVM initializes on first access, and get builds a new callback
 * each time.
 */
package com.nordetia.android.compose.util;

import dagger.internal.Factory;

public final class HeaderNetworkDiffItemCallback_Factory implements Factory<HeaderNetworkDiffItemCallback> {
  @Override
  public HeaderNetworkDiffItemCallback get() {
    return newInstance();
  }

  public static HeaderNetworkDiffItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeaderNetworkDiffItemCallback newInstance() {
    return new HeaderNetworkDiffItemCallback();
  }

  private static final class InstanceHolder {
    private static final HeaderNetworkDiffItemCallback_Factory INSTANCE = new HeaderNetworkDiffItemCallback_Factory();
  }
}
