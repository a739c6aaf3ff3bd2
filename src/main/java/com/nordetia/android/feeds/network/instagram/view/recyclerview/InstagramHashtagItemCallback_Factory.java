/*
 * Dagger factory for InstagramHashtagItemCallback, which has no dependencies; create() returns one
 * shared factory, while get() and newInstance() build a fresh callback on every call.
 */
package com.nordetia.android.feeds.network.instagram.view.recyclerview;

import dagger.internal.Factory;

public final class InstagramHashtagItemCallback_Factory implements Factory<InstagramHashtagItemCallback> {
  @Override
  public InstagramHashtagItemCallback get() {
    return newInstance();
  }

  public static InstagramHashtagItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InstagramHashtagItemCallback newInstance() {
    return new InstagramHashtagItemCallback();
  }

  /**
   * The holder class delays building the shared factory until create() first reads it, and JVM
   * class initialisation ensures it is built once.
   */
  private static final class InstanceHolder {
    private static final InstagramHashtagItemCallback_Factory INSTANCE = new InstagramHashtagItemCallback_Factory();
  }
}
