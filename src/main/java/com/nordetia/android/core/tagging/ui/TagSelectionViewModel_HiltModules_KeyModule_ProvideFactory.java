/*
 * Supplies the constant from KeyModule.provide() as a Factory<Boolean>. Both get() and the static
 * provide() delegate to it, and create() hands out one shared instance.
 */
package com.nordetia.android.core.tagging.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TagSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TagSelectionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TagSelectionViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder class once, on first access from create(), so INSTANCE is
  // built lazily and every caller gets the same object.
  private static final class InstanceHolder {
    private static final TagSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TagSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
