/*
 * Builds an ExternalAppLauncher for the injecting activity by passing the activity that
 * activityProvider supplies to UtilActivityModule, and rejects a null result.
 */
package com.nordetia.android.legacy.util.di;

import android.app.Activity;
import com.nordetia.android.legacy.util.ExternalAppLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilActivityModule_ProvideExternalAppLauncherFactory implements Factory<ExternalAppLauncher> {
  private final Provider<Activity> activityProvider;

  public UtilActivityModule_ProvideExternalAppLauncherFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ExternalAppLauncher get() {
    // Each call asks the provider for the activity again and builds a new launcher, since nothing
    // here keeps one.
    return provideExternalAppLauncher(activityProvider.get());
  }

  public static UtilActivityModule_ProvideExternalAppLauncherFactory create(Provider<Activity> activityProvider) {
    return new UtilActivityModule_ProvideExternalAppLauncherFactory(activityProvider);
  }

  public static ExternalAppLauncher provideExternalAppLauncher(Activity activity) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get never
    // receive null.
    return Preconditions.checkNotNullFromProvides(UtilActivityModule.INSTANCE.provideExternalAppLauncher(activity));
  }
}
