/*
 * Supplies Dagger with a String computed by NetworkModule.providesUserAgent from the Application.
 * get() fetches the Application from its provider and calls the static method, which rejects a
 * null result with a NullPointerException.
 */
package com.nordetia.android.core.application.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvidesUserAgentFactory implements Factory<String> {
  private final NetworkModule module;

  // Fetched on each get(), so the module method sees whatever Application the component binds.
  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvidesUserAgentFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return providesUserAgent(module, applicationProvider.get());
  }

  public static NetworkModule_ProvidesUserAgentFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvidesUserAgentFactory(module, applicationProvider);
  }

  public static String providesUserAgent(NetworkModule instance, Application application) {
    // Only a null return fails here; the String is not otherwise checked.
    return Preconditions.checkNotNullFromProvides(instance.providesUserAgent(application));
  }
}
