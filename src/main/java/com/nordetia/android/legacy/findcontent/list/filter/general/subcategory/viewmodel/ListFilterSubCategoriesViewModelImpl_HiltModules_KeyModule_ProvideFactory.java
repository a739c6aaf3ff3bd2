/*
 * Exposes KeyModule.provide() as a stateless factory: get() and the static provide() both forward
 * to it, so every call yields true. create() hands out a single shared factory instance through
 * the lazily initialised holder class.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.subcategory.viewmodel;

import dagger.internal.Factory;

public final class ListFilterSubCategoriesViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ListFilterSubCategoriesViewModelImpl_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ListFilterSubCategoriesViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ListFilterSubCategoriesViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListFilterSubCategoriesViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
