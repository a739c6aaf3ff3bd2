/*
 * Supplies an InputMethodManager by handing the Application from its provider to
 * AndroidModule.provideImm. The Application is resolved on each get(). The KeyboardManager factory
 * in this package takes an InputMethodManager provider as its input.
 */
package com.nordetia.android.core.application.di;

import android.app.Application;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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
    return provideImm(module, applicationProvider.get());
  }

  public static AndroidModule_ProvideImmFactory create(AndroidModule module,
      Provider<Application> applicationProvider) {
    return new AndroidModule_ProvideImmFactory(module, applicationProvider);
  }

  public static InputMethodManager provideImm(AndroidModule instance, Application application) {
    // Fails with a NullPointerException if the module returns no InputMethodManager.
    return Preconditions.checkNotNullFromProvides(instance.provideImm(application));
  }
}
