/*
 * Lets Dagger obtain the Boolean from MenuViewModel_HiltModules.KeyModule.provide() through one
 * shared factory. get() delegates to the static provide(), which boxes the result.
 */
package com.nordetia.android.legacy.publishing.calendar.content.menu.viewmodel;

import dagger.internal.Factory;

public final class MenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MenuViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when the holder class loads on the first create() call, and never again.
   */
  private static final class InstanceHolder {
    private static final MenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
