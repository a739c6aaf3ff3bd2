/*
 * Gives Dagger the constant true from KeyModule.provide as a Boolean factory, and every caller
 * shares one stateless instance.
 */
package com.nordetia.android.legacy.publishing.queue.filter.viewmodel;

import dagger.internal.Factory;

public final class QueueFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QueueFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QueueFilterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building INSTANCE until create() first touches it, and JVM class
   * initialization runs that creation once.
   */
  private static final class InstanceHolder {
    private static final QueueFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QueueFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
