/*
 * Dagger factory for a String binding, the value that ApplicationModule.providePackageName derives
 * from the Application. get() asks applicationProvider each time and passes the result on through
 * the static method, which the component may also call directly.
 */
package com.nordetia.android.core.application.di;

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

  public ApplicationModule_ProvidePackageNameFactory(ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return providePackageName(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvidePackageNameFactory create(ApplicationModule module, Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvidePackageNameFactory(module, applicationProvider);
  }

  public static String providePackageName(ApplicationModule instance, Application application) {
    // Throws NullPointerException if the module returns a null String.
    return Preconditions.checkNotNullFromProvides(instance.providePackageName(application));
  }
}
