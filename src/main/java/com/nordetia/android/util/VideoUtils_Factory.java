/*
 * Dagger factory that builds VideoUtils by passing in the ExternalAppLauncher that its provider
 * returns.
 */
package com.nordetia.android.util;

import com.nordetia.android.legacy.util.ExternalAppLauncher;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoUtils_Factory implements Factory<VideoUtils> {
  private final Provider<ExternalAppLauncher> externalAppLauncherProvider;

  public VideoUtils_Factory(Provider<ExternalAppLauncher> externalAppLauncherProvider) {
    this.externalAppLauncherProvider = externalAppLauncherProvider;
  }

  @Override
  public VideoUtils get() {
    // Asks the provider for a launcher on every call and creates a new VideoUtils each time.
    return newInstance(externalAppLauncherProvider.get());
  }

  public static VideoUtils_Factory create(Provider<ExternalAppLauncher> externalAppLauncherProvider) {
    return new VideoUtils_Factory(externalAppLauncherProvider);
  }

  /**
   * Static builder for use without a factory instance.
   */
  public static VideoUtils newInstance(ExternalAppLauncher externalAppLauncher) {
    return new VideoUtils(externalAppLauncher);
  }
}
