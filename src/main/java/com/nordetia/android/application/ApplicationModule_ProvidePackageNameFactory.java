/*
 * Supplies a String, the package name, by calling providePackageName on a held ApplicationModule
 * object with the Application taken from its provider. The sibling factories call static methods,
 * but this one needs the module instance.
 */
package com.nordetia.android.application;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePackageNameFactory implements Factory<String> {
  /**
   * Kept because providePackageName is an instance method of ApplicationModule. The same module
   * object is reused on every get().
   */
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvidePackageNameFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return providePackageName(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvidePackageNameFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvidePackageNameFactory(module, applicationProvider);
  }

  public static String providePackageName(ApplicationModule instance, Application application) {
    // A null package name is rejected with NullPointerException before it can be injected as a
    // String.
    return Preconditions.checkNotNull(instance.providePackageName(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
