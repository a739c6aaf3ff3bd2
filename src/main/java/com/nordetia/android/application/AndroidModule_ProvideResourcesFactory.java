/*
 * Provides Android Resources to the graph by passing the Application from its provider to
 * AndroidModule.provideResources. Other factories in this package, such as those for ScalingUtils
 * and SimpleDividerItemDecoration, take a Provider<Resources> as their input.
 */
package com.nordetia.android.application;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideResourcesFactory implements Factory<Resources> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  public AndroidModule_ProvideResourcesFactory(AndroidModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    // The Application is resolved before the module call, once per get().
    return provideResources(module, applicationProvider.get());
  }

  public static AndroidModule_ProvideResourcesFactory create(AndroidModule module,
      Provider<Application> applicationProvider) {
    return new AndroidModule_ProvideResourcesFactory(module, applicationProvider);
  }

  public static Resources provideResources(AndroidModule instance, Application application) {
    // A null Resources from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideResources(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
