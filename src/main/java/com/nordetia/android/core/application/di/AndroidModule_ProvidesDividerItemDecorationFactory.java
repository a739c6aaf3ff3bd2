/*
 * Dagger factory for the DividerItemDecoration binding that
 * AndroidModule.providesDividerItemDecoration makes from the Application. Each get() asks
 * applicationProvider again and returns whatever the module builds. Whether screens share one
 * decoration depends on the module and the component, not on this class.
 */
package com.nordetia.android.core.application.di;

import android.app.Application;
import androidx.recyclerview.widget.DividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AndroidModule_ProvidesDividerItemDecorationFactory implements Factory<DividerItemDecoration> {
  private final AndroidModule module;
  private final Provider<Application> applicationProvider;

  public AndroidModule_ProvidesDividerItemDecorationFactory(AndroidModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DividerItemDecoration get() {
    return providesDividerItemDecoration(module, applicationProvider.get());
  }

  public static AndroidModule_ProvidesDividerItemDecorationFactory create(AndroidModule module, Provider<Application> applicationProvider) {
    return new AndroidModule_ProvidesDividerItemDecorationFactory(module, applicationProvider);
  }

  public static DividerItemDecoration providesDividerItemDecoration(AndroidModule instance, Application application) {
    // The module's result is checked for null; a null stops here with a NullPointerException
    // instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesDividerItemDecoration(application));
  }
}
