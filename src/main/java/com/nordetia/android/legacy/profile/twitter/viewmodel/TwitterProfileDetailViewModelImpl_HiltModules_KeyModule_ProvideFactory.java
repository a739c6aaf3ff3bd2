/*
 * Exposes the KeyModule flag, which is always true, as a Factory of Boolean. create hands back one
 * shared instance held in a nested class that the JVM initializes on first use.
 */
package com.nordetia.android.legacy.profile.twitter.viewmodel;

import dagger.internal.Factory;

public final class TwitterProfileDetailViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean on each call.
    return provide();
  }

  public static TwitterProfileDetailViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TwitterProfileDetailViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TwitterProfileDetailViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TwitterProfileDetailViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
