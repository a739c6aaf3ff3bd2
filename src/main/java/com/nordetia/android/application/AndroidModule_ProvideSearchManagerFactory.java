/*
 * Supplies a SearchManager by passing the Application from its provider to
 * AndroidModule.provideSearchManager. get() and the static provideSearchManager follow one path,
 * so code that calls the static method directly, with its own module and Application, gets the
 * same null check.
 */
package com.nordetia.android.application;

import android.app.Application;
import android.app.SearchManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideSearchManagerFactory implements Factory<SearchManager> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  public AndroidModule_ProvideSearchManagerFactory(AndroidModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchManager get() {
    // Each call resolves the Application and invokes the module again.
    return provideSearchManager(module, applicationProvider.get());
  }

  public static AndroidModule_ProvideSearchManagerFactory create(AndroidModule module,
      Provider<Application> applicationProvider) {
    return new AndroidModule_ProvideSearchManagerFactory(module, applicationProvider);
  }

  public static SearchManager provideSearchManager(AndroidModule instance, Application application) {
    // A null SearchManager raises NullPointerException instead of reaching the consumer.
    return Preconditions.checkNotNull(instance.provideSearchManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
