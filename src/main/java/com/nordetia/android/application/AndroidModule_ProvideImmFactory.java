/*
 * Supplies InputMethodManager by asking the provided Application for the input method system
 * service through AndroidModule.provideImm. Besides direct injection, this binding is the input
 * that the KeyboardManager factory reads through its own provider.
 */
package com.nordetia.android.application;

import android.app.Application;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideImmFactory implements Factory<InputMethodManager> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  public AndroidModule_ProvideImmFactory(AndroidModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InputMethodManager get() {
    // The Application provider is queried at call time, and the module's cast of the system
    // service is checked for null below.
    return provideImm(module, applicationProvider.get());
  }

  public static AndroidModule_ProvideImmFactory create(AndroidModule module,
      Provider<Application> applicationProvider) {
    return new AndroidModule_ProvideImmFactory(module, applicationProvider);
  }

  public static InputMethodManager provideImm(AndroidModule instance, Application app) {
    return Preconditions.checkNotNull(instance.provideImm(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
