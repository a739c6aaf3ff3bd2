/*
 * Factory for the login preference file binding: it fetches the Application from its provider and
 * calls AndroidModule.provideLoginSharedPreferences, which opens the private "LoginFile"
 * preferences. The factory itself is typed as plain SharedPreferences; it is the
 * LoginFileSharedPref qualifier on the module method that keeps this binding apart from the
 * default preferences.
 */
package com.nordetia.android.application;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideLoginSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  public AndroidModule_ProvideLoginSharedPreferencesFactory(AndroidModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each get() reopens through the module, because caching is not done by this class.
    return provideLoginSharedPreferences(module, applicationProvider.get());
  }

  public static AndroidModule_ProvideLoginSharedPreferencesFactory create(AndroidModule module,
      Provider<Application> applicationProvider) {
    return new AndroidModule_ProvideLoginSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideLoginSharedPreferences(AndroidModule instance,
      Application app) {
    // Rejects a null result with NullPointerException and this message, so injection points never
    // receive null for this binding.
    return Preconditions.checkNotNull(instance.provideLoginSharedPreferences(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
