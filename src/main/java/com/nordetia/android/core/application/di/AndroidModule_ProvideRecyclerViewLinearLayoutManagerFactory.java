/*
 * Supplies a LinearLayoutManager that AndroidModule.provideRecyclerViewLinearLayoutManager builds
 * from the Application. Each get() calls the module again. RecyclerView refuses a layout manager
 * that is already attached to another RecyclerView, so whether each call yields a fresh instance
 * matters. That is decided by the module method or a scope, not here.
 */
package com.nordetia.android.core.application.di;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AndroidModule_ProvideRecyclerViewLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  public AndroidModule_ProvideRecyclerViewLinearLayoutManagerFactory(AndroidModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideRecyclerViewLinearLayoutManager(module, applicationProvider.get());
  }

  public static AndroidModule_ProvideRecyclerViewLinearLayoutManagerFactory create(
      AndroidModule module, Provider<Application> applicationProvider) {
    return new AndroidModule_ProvideRecyclerViewLinearLayoutManagerFactory(module, applicationProvider);
  }

  public static LinearLayoutManager provideRecyclerViewLinearLayoutManager(AndroidModule instance,
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideRecyclerViewLinearLayoutManager(application));
  }
}
