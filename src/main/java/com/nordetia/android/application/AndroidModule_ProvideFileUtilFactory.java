/*
 * Produces FileUtil through AndroidModule.provideFileUtil, fetching the Application from a
 * provider on each get(). The binding is unscoped in the module, and this factory keeps no
 * instance, so every get() constructs a new FileUtil from the application's base context.
 */
package com.nordetia.android.application;

import android.app.Application;

import com.nordetia.android.util.FileUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideFileUtilFactory implements Factory<FileUtil> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  public AndroidModule_ProvideFileUtilFactory(AndroidModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FileUtil get() {
    return provideFileUtil(module, applicationProvider.get());
  }

  public static AndroidModule_ProvideFileUtilFactory create(AndroidModule module,
      Provider<Application> applicationProvider) {
    return new AndroidModule_ProvideFileUtilFactory(module, applicationProvider);
  }

  public static FileUtil provideFileUtil(AndroidModule instance, Application app) {
    // A null from the module becomes a NullPointerException here rather than a null injected
    // field.
    return Preconditions.checkNotNull(instance.provideFileUtil(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
