/*
 * Dagger factory for VersioningManager. get pulls a PackageManager, a package name String and
 * SharedPreferences from their providers and passes them to the constructor in that order. It
 * builds a new instance on each call and caches nothing.
 */
package com.nordetia.android.common.versioning;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersioningManager_Factory implements Factory<VersioningManager> {
  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<String> packageNameProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public VersioningManager_Factory(Provider<PackageManager> packageManagerProvider,
      Provider<String> packageNameProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.packageManagerProvider = packageManagerProvider;
    this.packageNameProvider = packageNameProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public VersioningManager get() {
    // The providers are asked in argument order. If one throws, construction stops and no
    // VersioningManager is created.
    return newInstance(packageManagerProvider.get(), packageNameProvider.get(), sharedPreferencesProvider.get());
  }

  public static VersioningManager_Factory create(Provider<PackageManager> packageManagerProvider,
      Provider<String> packageNameProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new VersioningManager_Factory(packageManagerProvider, packageNameProvider, sharedPreferencesProvider);
  }

  /**
   * Static entry point that builds a VersioningManager straight from ready values, without going
   * through the providers.
   */
  public static VersioningManager newInstance(PackageManager packageManager, String packageName,
      SharedPreferences sharedPreferences) {
    return new VersioningManager(packageManager, packageName, sharedPreferences);
  }
}
