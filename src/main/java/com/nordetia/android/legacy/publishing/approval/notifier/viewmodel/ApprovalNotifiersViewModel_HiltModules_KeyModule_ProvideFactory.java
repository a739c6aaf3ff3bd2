/*
 * Exposes the KeyModule boolean as a Dagger Factory. get() and provide() both delegate to
 * KeyModule.provide(), and create() hands out one shared instance.
 */
package com.nordetia.android.legacy.publishing.approval.notifier.viewmodel;

import dagger.internal.Factory;

public final class ApprovalNotifiersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ApprovalNotifiersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ApprovalNotifiersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds the singleton only when create() first loads it, and JVM class
   * initialization keeps it to a single instance.
   */
  private static final class InstanceHolder {
    private static final ApprovalNotifiersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApprovalNotifiersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
