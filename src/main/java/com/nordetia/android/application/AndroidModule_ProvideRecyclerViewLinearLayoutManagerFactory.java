/*
 * Supplies a RecyclerView LinearLayoutManager to injection sites by passing the Application to
 * AndroidModule.provideRecyclerViewLinearLayoutManager. The constructor and create both bind a
 * module and an Application provider, and get() then does the work on demand.
 */
package com.nordetia.android.application;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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
    // No instance is kept in this class; each get() resolves the Application and repeats the
    // module call.
    return provideRecyclerViewLinearLayoutManager(module, applicationProvider.get());
  }

  public static AndroidModule_ProvideRecyclerViewLinearLayoutManagerFactory create(
      AndroidModule module, Provider<Application> applicationProvider) {
    return new AndroidModule_ProvideRecyclerViewLinearLayoutManagerFactory(module, applicationProvider);
  }

  public static LinearLayoutManager provideRecyclerViewLinearLayoutManager(AndroidModule instance,
      Application application) {
    // Rejects a null manager from the module with a NullPointerException that carries this
    // message.
    return Preconditions.checkNotNull(instance.provideRecyclerViewLinearLayoutManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
