/*
 * Exposes SubListFilterDigestViewModel_HiltModules.KeyModule.provide to Dagger as a Boolean
 * factory. It has no dependencies, so create returns one lazily created shared instance, and get
 * boxes the result of provide.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.digest.viewmodel;

import dagger.internal.Factory;

public final class SubListFilterDigestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubListFilterDigestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubListFilterDigestViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SubListFilterDigestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubListFilterDigestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
