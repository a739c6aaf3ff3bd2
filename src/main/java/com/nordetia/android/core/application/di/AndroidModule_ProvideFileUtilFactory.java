/*
 * Supplies a FileUtil built by AndroidModule.provideFileUtil from the Application. The factory
 * stores the module and an Application provider. get() resolves the Application and passes both
 * values to the static provideFileUtil, which callers that already hold the two values can also
 * use.
 */
package com.nordetia.android.core.application.di;

import android.app.Application;

import com.nordetia.android.legacy.util.FileUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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

  public static FileUtil provideFileUtil(AndroidModule instance, Application application) {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFileUtil(application));
  }
}
