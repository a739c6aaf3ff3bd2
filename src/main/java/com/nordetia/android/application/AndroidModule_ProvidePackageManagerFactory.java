/*
 * Hands the Dagger graph a PackageManager by passing the Application from its provider to
 * AndroidModule.providePackageManager. Both get() and the static providePackageManager end in the
 * same non-null check.
 */
package com.nordetia.android.application;

import android.app.Application;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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
    // Every call fetches the Application again and calls the module again; nothing is stored
    // between calls.
    return providePackageManager(module, applicationProvider.get());
  }

  public static AndroidModule_ProvidePackageManagerFactory create(AndroidModule module,
      Provider<Application> applicationProvider) {
    return new AndroidModule_ProvidePackageManagerFactory(module, applicationProvider);
  }

  public static PackageManager providePackageManager(AndroidModule instance, Application application) {
    // A null PackageManager from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.providePackageManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
