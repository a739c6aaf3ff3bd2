/*
 * Creates KeyboardManager by taking an InputMethodManager from its provider and passing it to
 * AndroidModule.provideKeyboardManager. Because the dependency arrives as a Provider, the
 * InputMethodManager is resolved only when get() runs, and a null KeyboardManager from the module
 * is rejected.
 */
package com.nordetia.android.application;

import android.view.inputmethod.InputMethodManager;

import com.nordetia.android.util.KeyboardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideKeyboardManagerFactory implements Factory<KeyboardManager> {
  private final AndroidModule module;

  /**
   * Source of the InputMethodManager passed to the module; in the shown module that binding comes
   * from provideImm.
   */
  private final Provider<InputMethodManager> immProvider;

  public AndroidModule_ProvideKeyboardManagerFactory(AndroidModule module,
      Provider<InputMethodManager> immProvider) {
    this.module = module;
    this.immProvider = immProvider;
  }

  @Override
  public KeyboardManager get() {
    return provideKeyboardManager(module, immProvider.get());
  }

  public static AndroidModule_ProvideKeyboardManagerFactory create(AndroidModule module,
      Provider<InputMethodManager> immProvider) {
    return new AndroidModule_ProvideKeyboardManagerFactory(module, immProvider);
  }

  /**
   * Usable without a factory object when the InputMethodManager is already at hand; it still
   * applies the not-null check.
   */
  public static KeyboardManager provideKeyboardManager(AndroidModule instance, InputMethodManager imm) {
    return Preconditions.checkNotNull(instance.provideKeyboardManager(imm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
