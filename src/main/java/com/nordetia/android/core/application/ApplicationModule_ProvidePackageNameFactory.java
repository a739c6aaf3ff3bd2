/*
 * Supplies a String binding by passing the Application, fetched from its provider, to
 * providePackageName on the held ApplicationModule instance. The module and the provider are both
 * fixed at construction, while the Application is looked up again on each get().
 */
package com.nordetia.android.core.application;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvidePackageNameFactory implements Factory<String> {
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
    // A null string from the module throws NullPointerException, so this String binding never
    // injects null.
    return Preconditions.checkNotNullFromProvides(instance.providePackageName(application));
  }
}
