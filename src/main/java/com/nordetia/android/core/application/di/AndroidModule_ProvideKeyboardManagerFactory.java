/*
 * Wraps an InputMethodManager into a KeyboardManager through AndroidModule.provideKeyboardManager.
 * Unlike the sibling factories, its input is an InputMethodManager provider rather than the
 * Application. Resolving a KeyboardManager therefore first resolves that manager, and a failure
 * there stops before the module call.
 */
package com.nordetia.android.core.application.di;

import android.view.inputmethod.InputMethodManager;

import com.nordetia.android.legacy.util.KeyboardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AndroidModule_ProvideKeyboardManagerFactory implements Factory<KeyboardManager> {
  private final AndroidModule module;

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

  public static KeyboardManager provideKeyboardManager(AndroidModule instance,
      InputMethodManager imm) {
    // A null KeyboardManager from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideKeyboardManager(imm));
  }
}
