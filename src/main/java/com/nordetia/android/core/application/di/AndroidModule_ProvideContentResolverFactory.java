/*
 * Dagger factory for the ContentResolver binding. get() asks applicationProvider for the
 * Application on each call and hands it to the static provideContentResolver, which the component
 * can also call directly. Nothing is cached here, so any sharing of the resolver comes from how
 * the component wraps this factory.
 */
package com.nordetia.android.core.application.di;

import android.app.Application;
import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ContentResolver the module obtains from the Application.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AndroidModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  public AndroidModule_ProvideContentResolverFactory(AndroidModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(module, applicationProvider.get());
  }

  public static AndroidModule_ProvideContentResolverFactory create(AndroidModule module,
      Provider<Application> applicationProvider) {
    return new AndroidModule_ProvideContentResolverFactory(module, applicationProvider);
  }

  public static ContentResolver provideContentResolver(AndroidModule instance,
      Application application) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // binding never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideContentResolver(application));
  }
}
