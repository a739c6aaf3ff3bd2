/*
 * Dagger factory for the Context binding. get() asks applicationProvider for the Application and
 * passes it to ApplicationModule.provideApplicationContext through the static method. The class
 * keeps only the module and the provider, so the Context comes from the module on each call.
 */
package com.nordetia.android.core.application.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the application Context the module obtains from the Application.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // Resolving the Application on every call keeps this factory free of any cached value.
    return provideApplicationContext(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideApplicationContextFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideApplicationContextFactory(module, applicationProvider);
  }

  public static Context provideApplicationContext(ApplicationModule instance,
      Application application) {
    // Throws NullPointerException if the module returns null, so consumers of Context can rely on
    // getting a value.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext(application));
  }
}
