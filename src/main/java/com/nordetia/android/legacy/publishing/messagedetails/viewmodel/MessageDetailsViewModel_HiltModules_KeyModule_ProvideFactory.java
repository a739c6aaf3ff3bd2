/*
 * Supplies KeyModule's constant true to Dagger as a Boolean; the factory holds no state, so create
 * always returns one shared instance.
 */
package com.nordetia.android.legacy.publishing.messagedetails.viewmodel;

import dagger.internal.Factory;

public final class MessageDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MessageDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MessageDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the instance is built on the first create call, and class initialisation makes
   * that thread safe.
   */
  private static final class InstanceHolder {
    private static final MessageDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
