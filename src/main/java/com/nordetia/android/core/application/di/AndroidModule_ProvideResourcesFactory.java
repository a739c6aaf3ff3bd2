/*
 * Supplies the app's Resources by passing the Application from its provider to
 * AndroidModule.provideResources. Resources is the input type of
 * AndroidModule_ProvideScalingUtilsFactory in this package. get() resolves the Application and
 * asks the module on each call.
 */
package com.nordetia.android.core.application.di;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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
    return provideResources(module, applicationProvider.get());
  }

  public static AndroidModule_ProvideResourcesFactory create(AndroidModule module,
      Provider<Application> applicationProvider) {
    return new AndroidModule_ProvideResourcesFactory(module, applicationProvider);
  }

  public static Resources provideResources(AndroidModule instance, Application application) {
    // A null Resources from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideResources(application));
  }
}
