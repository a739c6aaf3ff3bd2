/*
 * Fills three fields of a SplashActivity from javax.inject Providers: the disposable manager, the
 * versioning manager and the auth repository. The providers are captured once, through the
 * constructor or create. Each injectMembers call then asks every provider for a value with get()
 * and writes it through a matching static setter. The setters are plain field assignments, usable
 * alone, and need package-visible fields on SplashActivity.
 */
package com.nordetia.android.legacy.activities;

import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.common.versioning.VersioningManager;
import com.nordetia.android.legacy.rx.SproutDisposableManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  // Held unresolved; get() is called only during injectMembers.
  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<VersioningManager> versioningManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public SplashActivity_MembersInjector(Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<VersioningManager> versioningManagerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.versioningManagerProvider = versioningManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  // Static factory that forwards its three providers to the constructor unchanged.
  public static MembersInjector<SplashActivity> create(
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<VersioningManager> versioningManagerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new SplashActivity_MembersInjector(disposableManagerProvider, versioningManagerProvider, authRepositoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The disposable manager, versioning manager and auth repository are set in that order. No
    // setter depends on another field, so the order does not change the result.
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectVersioningManager(instance, versioningManagerProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  public static void injectDisposableManager(SplashActivity instance,
      SproutDisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectVersioningManager(SplashActivity instance,
      VersioningManager versioningManager) {
    instance.versioningManager = versioningManager;
  }

  public static void injectAuthRepository(SplashActivity instance,
      AuthRepository authRepository) {
    // The value is stored as given, null included, with no validation.
    instance.authRepository = authRepository;
  }
}
