/*
 * Supplies IntercomManager objects through the no-argument constructor. create returns one shared
 * factory from a holder class initialized on first use, but get and newInstance build a new
 * manager on each call.
 */
package com.nordetia.android.legacy.intercom.api;

import dagger.internal.Factory;

public final class IntercomManager_Factory implements Factory<IntercomManager> {
  @Override
  public IntercomManager get() {
    return newInstance();
  }

  public static IntercomManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntercomManager newInstance() {
    return new IntercomManager();
  }

  private static final class InstanceHolder {
    private static final IntercomManager_Factory INSTANCE = new IntercomManager_Factory();
  }
}
