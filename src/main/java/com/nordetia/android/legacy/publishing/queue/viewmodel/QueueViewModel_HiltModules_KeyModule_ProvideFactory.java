/*
 * Hands Dagger the constant true from QueueViewModel_HiltModules.KeyModule as a Boolean. Every
 * call to create() returns the same shared instance.
 */
package com.nordetia.android.legacy.publishing.queue.viewmodel;

import dagger.internal.Factory;

public final class QueueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QueueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QueueViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization builds INSTANCE once, on first use of this holder.
   */
  private static final class InstanceHolder {
    private static final QueueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QueueViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
