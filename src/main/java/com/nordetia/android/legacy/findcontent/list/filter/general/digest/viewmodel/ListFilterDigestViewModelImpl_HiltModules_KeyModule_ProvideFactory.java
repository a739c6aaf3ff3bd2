/*
 * Exposes ListFilterDigestViewModelImpl_HiltModules.KeyModule.provide() as a Dagger Factory of
 * Boolean. get() boxes the result of the static provide(), which delegates to the module method.
 * create() hands out one shared, stateless factory kept in a holder class that is loaded on first
 * use.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.digest.viewmodel;

import dagger.internal.Factory;

public final class ListFilterDigestViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ListFilterDigestViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ListFilterDigestViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ListFilterDigestViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListFilterDigestViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
