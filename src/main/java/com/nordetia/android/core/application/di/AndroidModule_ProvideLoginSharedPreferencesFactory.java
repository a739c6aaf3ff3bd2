/*
 * Supplies the SharedPreferences that AndroidModule.provideLoginSharedPreferences opens for the
 * Application. get() resolves the Application on each call and asks the module again. The module
 * method, not this class, decides which preferences file is used.
 */
package com.nordetia.android.core.application.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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
    return provideLoginSharedPreferences(module, applicationProvider.get());
  }

  public static AndroidModule_ProvideLoginSharedPreferencesFactory create(AndroidModule module,
      Provider<Application> applicationProvider) {
    return new AndroidModule_ProvideLoginSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideLoginSharedPreferences(AndroidModule instance,
      Application application) {
    // checkNotNullFromProvides makes a null preferences object fail at creation with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginSharedPreferences(application));
  }
}
