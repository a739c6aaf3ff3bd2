package com.nordetia.android.core.application.di;

import android.app.Application;
import android.app.SearchManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the SearchManager the module builds from the Application.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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
    // The Application is resolved per call and passed straight through to the module method.
    return provideSearchManager(module, applicationProvider.get());
  }

  public static AndroidModule_ProvideSearchManagerFactory create(AndroidModule module,
      Provider<Application> applicationProvider) {
    return new AndroidModule_ProvideSearchManagerFactory(module, applicationProvider);
  }

  // Throws if the module returns null for the given Application, so consumers can rely on a
  // non-null SearchManager.
  public static SearchManager provideSearchManager(AndroidModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchManager(application));
  }
}
