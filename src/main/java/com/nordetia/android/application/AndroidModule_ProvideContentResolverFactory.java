/*
 * Builds the ContentResolver binding by pulling the Application from its provider and passing it
 * to AndroidModule.provideContentResolver. create is the static entry point for wiring the
 * factory, and the static provideContentResolver lets callers invoke the module directly without a
 * factory object.
 */
package com.nordetia.android.application;

import android.app.Application;
import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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
    // The provider is read on each call, so the Application instance is resolved lazily, not when
    // the factory is constructed.
    return provideContentResolver(module, applicationProvider.get());
  }

  public static AndroidModule_ProvideContentResolverFactory create(AndroidModule module,
      Provider<Application> applicationProvider) {
    return new AndroidModule_ProvideContentResolverFactory(module, applicationProvider);
  }

  public static ContentResolver provideContentResolver(AndroidModule instance, Application app) {
    // A null resolver from the module fails here with NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.provideContentResolver(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
