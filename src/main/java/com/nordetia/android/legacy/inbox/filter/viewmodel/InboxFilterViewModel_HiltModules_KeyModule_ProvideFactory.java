/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean. create() returns one lazily built
 * shared instance, and get() boxes the true value that provide() forwards.
 */
package com.nordetia.android.legacy.inbox.filter.viewmodel;

import dagger.internal.Factory;

public final class InboxFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InboxFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InboxFilterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building INSTANCE until create() first runs.
   */
  private static final class InstanceHolder {
    private static final InboxFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InboxFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
