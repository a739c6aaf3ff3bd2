/*
 * Supplies the Boolean entry contributed by KeyModule.provide to Dagger. create returns one shared
 * factory, and get() forwards to the static provide, which delegates to the module method.
 */
package com.nordetia.android.tagging.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TaggingBottomSheetDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TaggingBottomSheetDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Delegates to the module method, so the value stays true and defined in one place.
  public static boolean provide() {
    return TaggingBottomSheetDialogViewModel_HiltModules.KeyModule.provide();
  }

  // Lazily creates the shared, stateless factory instance on the first call to create.
  private static final class InstanceHolder {
    private static final TaggingBottomSheetDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaggingBottomSheetDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
