/*
 * Exposes the result of KeyModule.provide to Dagger as a Boolean factory with no inputs. create
 * always returns one shared instance. get boxes the primitive value returned by the static
 * provide.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.sort.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubListFilterSortOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubListFilterSortOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubListFilterSortOptionsViewModel_HiltModules.KeyModule.provide();
  }

  // Built the first time create reads INSTANCE, then reused by every later call.
  private static final class InstanceHolder {
    private static final SubListFilterSortOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubListFilterSortOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
