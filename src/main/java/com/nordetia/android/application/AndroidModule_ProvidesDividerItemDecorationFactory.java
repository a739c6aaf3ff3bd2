/*
 * Provides a RecyclerView DividerItemDecoration by passing the Application from its provider to
 * AndroidModule.providesDividerItemDecoration. get() resolves the Application, and the static
 * providesDividerItemDecoration makes the module call and checks the result, so both entry points
 * behave the same.
 */
package com.nordetia.android.application;

import android.app.Application;

import androidx.recyclerview.widget.DividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvidesDividerItemDecorationFactory implements Factory<DividerItemDecoration> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  public AndroidModule_ProvidesDividerItemDecorationFactory(AndroidModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DividerItemDecoration get() {
    // Nothing is cached; each call resolves the Application and goes back to the module.
    return providesDividerItemDecoration(module, applicationProvider.get());
  }

  public static AndroidModule_ProvidesDividerItemDecorationFactory create(AndroidModule module,
      Provider<Application> applicationProvider) {
    return new AndroidModule_ProvidesDividerItemDecorationFactory(module, applicationProvider);
  }

  public static DividerItemDecoration providesDividerItemDecoration(AndroidModule instance,
      Application application) {
    // A null decoration from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesDividerItemDecoration(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
