/*
 * Dagger factory for the VersioningManager binding. get() resolves its three inputs from their
 * providers and passes them to AndroidModule.provideVersioningManager through the static method.
 * The class holds only the module and the providers, so each get() builds a new manager unless the
 * component caches the result.
 */
package com.nordetia.android.core.application.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.nordetia.android.legacy.common.versioning.VersioningManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the VersioningManager that the module builds from the PackageManager, the app's package
 * name and the login preferences file.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AndroidModule_ProvideVersioningManagerFactory implements Factory<VersioningManager> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AndroidModule_ProvideVersioningManagerFactory(AndroidModule module,
      Provider<Application> applicationProvider, Provider<PackageManager> packageManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public VersioningManager get() {
    // Java evaluates arguments left to right, so the providers are asked for the Application, then
    // the PackageManager, then the SharedPreferences. If one of them throws, the later ones are
    // never called.
    return provideVersioningManager(module, applicationProvider.get(), packageManagerProvider.get(),
        sharedPreferencesProvider.get());
  }

  public static AndroidModule_ProvideVersioningManagerFactory create(AndroidModule module,
      Provider<Application> applicationProvider, Provider<PackageManager> packageManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AndroidModule_ProvideVersioningManagerFactory(module, applicationProvider,
        packageManagerProvider, sharedPreferencesProvider);
  }

  // Static, so the component can call it with instances it already holds and skip the providers.
  public static VersioningManager provideVersioningManager(AndroidModule instance,
      Application application, PackageManager packageManager, SharedPreferences sharedPreferences) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideVersioningManager(application, packageManager, sharedPreferences));
  }
}
