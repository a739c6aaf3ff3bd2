/*
 * Exposes KeyModule's constant true flag to Dagger as a Boolean; the factory holds no state, so
 * create always returns one shared instance.
 */
package com.nordetia.android.legacy.publishing.messagedetails.activitylayer.viewmodel;

import dagger.internal.Factory;

public final class MessageEventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MessageEventViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MessageEventViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds that instance on the first create call, and JVM class initialisation makes
   * this thread safe.
   */
  private static final class InstanceHolder {
    private static final MessageEventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageEventViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
