/*
 * Supplies InstagramNotifiersRepository objects through Dagger's Factory interface: create always
 * returns the same factory, and get delegates to newInstance, which constructs a new,
 * dependency-free repository on every call.
 */
package com.nordetia.android.legacy.compose.repository;

import dagger.internal.Factory;

public final class InstagramNotifiersRepository_Factory implements Factory<InstagramNotifiersRepository> {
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
    private static final InstagramNotifiersRepository_Factory INSTANCE = new InstagramNotifiersRepository_Factory();
  }
}
