/*
 * Supplies Android's PackageManager by passing the Application from its provider to
 * AndroidModule.providePackageManager. get() resolves the Application on every call and forwards
 * to the static providePackageManager, which callers holding both values can also use directly.
 */
package com.nordetia.android.core.application.di;

import android.app.Application;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AndroidModule_ProvidePackageManagerFactory implements Factory<PackageManager> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  public AndroidModule_ProvidePackageManagerFactory(AndroidModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PackageManager get() {
    return providePackageManager(module, applicationProvider.get());
  }

  public static AndroidModule_ProvidePackageManagerFactory create(AndroidModule module,
      Provider<Application> applicationProvider) {
    return new AndroidModule_ProvidePackageManagerFactory(module, applicationProvider);
  }

  public static PackageManager providePackageManager(AndroidModule instance,
      Application application) {
    // A null from the module method is rejected with a NullPointerException before it reaches any
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePackageManager(application));
  }
}
