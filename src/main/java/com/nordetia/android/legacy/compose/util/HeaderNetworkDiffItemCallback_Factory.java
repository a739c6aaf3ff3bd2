/*
 * Supplies HeaderNetworkDiffItemCallback instances for Dagger. The callback takes no dependencies,
 * so the factory holds no state.
 */
package com.nordetia.android.legacy.compose.util;

import dagger.internal.Factory;

public final class HeaderNetworkDiffItemCallback_Factory implements Factory<HeaderNetworkDiffItemCallback> {
  @Override
  public HeaderNetworkDiffItemCallback get() {
    return newInstance();
  }

  public static HeaderNetworkDiffItemCallback_Factory create() {
    // Every create() call returns the same holder-owned factory, while each get() still builds a
    // new callback.
    return InstanceHolder.INSTANCE;
  }

  public static HeaderNetworkDiffItemCallback newInstance() {
    return new HeaderNetworkDiffItemCallback();
  }

  private static final class InstanceHolder {
    private static final HeaderNetworkDiffItemCallback_Factory INSTANCE = new HeaderNetworkDiffItemCallback_Factory();
  }
}
