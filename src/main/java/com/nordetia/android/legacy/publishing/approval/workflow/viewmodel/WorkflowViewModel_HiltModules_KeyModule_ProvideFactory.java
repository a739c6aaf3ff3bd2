/*
 * Gives Dagger the value of WorkflowViewModel_HiltModules.KeyModule.provide() as a Boolean.
 * Callers take the single factory from create() and read the value through get(), which calls
 * provide() every time.
 */
package com.nordetia.android.legacy.publishing.approval.workflow.viewmodel;

import dagger.internal.Factory;

public final class WorkflowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WorkflowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WorkflowViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This is a lazy holder: INSTANCE exists only after create() is first called.
   */
  private static final class InstanceHolder {
    private static final WorkflowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkflowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
