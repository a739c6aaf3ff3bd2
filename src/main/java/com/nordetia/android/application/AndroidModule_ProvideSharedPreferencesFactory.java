/*
 * Provides SharedPreferences for injection by passing the Application to
 * AndroidModule.provideSharedPreferences. The SharedPreferences type it yields is also an input of
 * the VersioningManager factory and of ApplicationModule.provideNotificationDatabaseHelper.
 */
package com.nordetia.android.application;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  public AndroidModule_ProvideSharedPreferencesFactory(AndroidModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // No result is held between calls; every get() repeats the module call with a freshly resolved
    // Application.
    return provideSharedPreferences(module, applicationProvider.get());
  }

  public static AndroidModule_ProvideSharedPreferencesFactory create(AndroidModule module,
      Provider<Application> applicationProvider) {
    return new AndroidModule_ProvideSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(AndroidModule instance,
      Application application) {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
