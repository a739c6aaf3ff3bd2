/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. create() hands out a single lazily
 * built instance, and get() boxes the forwarded true value.
 */
package com.nordetia.android.legacy.inbox.filter.viewmodel;

import dagger.internal.Factory;

public final class InboxRecentSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InboxRecentSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InboxRecentSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds the shared factory only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final InboxRecentSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InboxRecentSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
