/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. The get method and the static provide
 * both delegate to the module method, and create returns one shared instance.
 */
package com.nordetia.android.legacy.compose.metadata.viewmodel;

import dagger.internal.Factory;

public final class MessageMetaDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MessageMetaDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MessageMetaDataViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the single instance until create first touches it, through
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final MessageMetaDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageMetaDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
