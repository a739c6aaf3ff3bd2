/*
 * Hands out a new PushNotificationBuilderFactory on every get() or newInstance() call, while
 * create() returns one shared factory held in a nested class that the JVM initializes on its first
 * use.
 */
package com.nordetia.android.legacy.firebase.domain.notification;

import dagger.internal.Factory;

public final class PushNotificationBuilderFactory_Factory implements Factory<PushNotificationBuilderFactory> {
  @Override
  public PushNotificationBuilderFactory get() {
    return newInstance();
  }

  public static PushNotificationBuilderFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushNotificationBuilderFactory newInstance() {
    return new PushNotificationBuilderFactory();
  }

  private static final class InstanceHolder {
    private static final PushNotificationBuilderFactory_Factory INSTANCE = new PushNotificationBuilderFactory_Factory();
  }
}
