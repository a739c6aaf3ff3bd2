/*
 * Hands out new ProfileHeaderItemDiffCallback objects through one shared factory that needs no
 * inputs.
 */
package com.nordetia.android.legacy.publishing.profilepicker.ui;

import dagger.internal.Factory;

public final class ProfileHeaderItemDiffCallback_Factory implements Factory<ProfileHeaderItemDiffCallback> {
  @Override
  public ProfileHeaderItemDiffCallback get() {
    return newInstance();
  }

  public static ProfileHeaderItemDiffCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileHeaderItemDiffCallback newInstance() {
    return new ProfileHeaderItemDiffCallback();
  }

  /**
   * The JVM initialises the holder class only once, on the first create() call, so every create()
   * returns the same factory.
   */
  private static final class InstanceHolder {
    private static final ProfileHeaderItemDiffCallback_Factory INSTANCE = new ProfileHeaderItemDiffCallback_Factory();
  }
}
