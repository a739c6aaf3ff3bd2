/*
 * Supplies the KeyModule boolean as a Dagger Factory. get() and provide() both delegate to
 * KeyModule.provide(), and create() returns one shared instance.
 */
package com.nordetia.android.legacy.publishing.approval.messagelist.viewmodel;

import dagger.internal.Factory;

public final class ApprovalMessageListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ApprovalMessageListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same holder-backed instance on every call; the factory has no state, so one
    // object is enough.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ApprovalMessageListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the singleton until create() first touches it, and JVM class
   * initialization ensures it is built only once.
   */
  private static final class InstanceHolder {
    private static final ApprovalMessageListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApprovalMessageListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
