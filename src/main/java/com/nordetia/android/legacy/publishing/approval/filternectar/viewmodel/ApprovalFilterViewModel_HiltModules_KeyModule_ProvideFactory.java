/*
 * Exposes KeyModule.provide as a Factory<Boolean>. create returns the single shared instance from
 * InstanceHolder, and get boxes the primitive result that the static provide forwards from the
 * module.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.viewmodel;

import dagger.internal.Factory;

public final class ApprovalFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ApprovalFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ApprovalFilterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ApprovalFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApprovalFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
