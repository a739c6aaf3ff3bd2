/*
 * Supplies ProfileHeaderItemDiffCallback objects, which need no dependencies. One shared factory
 * sits in a lazily loaded holder class.
 */
package com.nordetia.android.publishing.profilepicker.ui;

import dagger.internal.Factory;

public final class ProfileHeaderItemDiffCallback_Factory implements Factory<ProfileHeaderItemDiffCallback> {
  @Override
  public ProfileHeaderItemDiffCallback get() {
    // Every call still builds a new callback; only the factory itself is shared.
    return newInstance();
  }

  public static ProfileHeaderItemDiffCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileHeaderItemDiffCallback newInstance() {
    return new ProfileHeaderItemDiffCallback();
  }

  /**
   * The holder class is initialized the first time create reads INSTANCE, which gives a lazy
   * singleton without locking.
   */
  private static final class InstanceHolder {
    private static final ProfileHeaderItemDiffCallback_Factory INSTANCE = new ProfileHeaderItemDiffCallback_Factory();
  }
}
