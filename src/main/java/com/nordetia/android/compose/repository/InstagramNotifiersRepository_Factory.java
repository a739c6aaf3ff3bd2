/*
 * Hands out InstagramNotifiersRepository objects through dagger's Factory: get builds a new one
 * with the no-argument constructor on each call, and create returns a single shared factory.
 */
package com.nordetia.android.compose.repository;

import dagger.internal.Factory;

public final class InstagramNotifiersRepository_Factory
    implements Factory<InstagramNotifiersRepository> {
  @Override
  public InstagramNotifiersRepository get() {
    return newInstance();
  }

  public static InstagramNotifiersRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InstagramNotifiersRepository newInstance() {
    return new InstagramNotifiersRepository();
  }

  private static final class InstanceHolder {
    /**
     * Initialized once, when create first loads the holder class.
     */
    private static final InstagramNotifiersRepository_Factory INSTANCE = new InstagramNotifiersRepository_Factory();
  }
}
