/*
 * Assembles a VersioningManager from three inputs, each taken from its own Provider: the
 * Application, a PackageManager and SharedPreferences. get() resolves all three and forwards them
 * through the static provideVersioningManager to AndroidModule.provideVersioningManager, whose
 * result must be non-null. The PackageManager and SharedPreferences inputs each have their own
 * factory in this package, and both of those factories take the Application.
 */
package com.nordetia.android.application;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.nordetia.android.common.versioning.VersioningManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideVersioningManagerFactory implements Factory<VersioningManager> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AndroidModule_ProvideVersioningManagerFactory(AndroidModule module,
      Provider<Application> applicationProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public VersioningManager get() {
    // Providers are asked in argument order: Application first, then PackageManager, then
    // SharedPreferences. If one throws, the later ones are not reached and no manager is built.
    // Each call resolves all three inputs again and calls the module again.
    return provideVersioningManager(module, applicationProvider.get(), packageManagerProvider.get(), sharedPreferencesProvider.get());
  }

  public static AndroidModule_ProvideVersioningManagerFactory create(AndroidModule module,
      Provider<Application> applicationProvider, Provider<PackageManager> packageManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AndroidModule_ProvideVersioningManagerFactory(module, applicationProvider, packageManagerProvider, sharedPreferencesProvider);
  }

  public static VersioningManager provideVersioningManager(AndroidModule instance,
      Application application, PackageManager packageManager,
      SharedPreferences sharedPreferences) {
    // A null VersioningManager from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideVersioningManager(application, packageManager, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
