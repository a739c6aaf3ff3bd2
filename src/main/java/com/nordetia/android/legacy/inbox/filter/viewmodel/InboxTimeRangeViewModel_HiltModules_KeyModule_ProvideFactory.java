/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. create() hands back one lazily built
 * shared instance, and get() boxes the true value forwarded by provide().
 */
package com.nordetia.android.legacy.inbox.filter.viewmodel;

import dagger.internal.Factory;

public final class InboxTimeRangeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InboxTimeRangeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InboxTimeRangeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds the shared factory only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final InboxTimeRangeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InboxTimeRangeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
