/*
 * Dagger factory that builds an AppUpgradeReceiver in two steps: the no-argument constructor runs
 * first, then the VersioningManager from the provider is injected into its field.
 */
package com.nordetia.android.common.versioning;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUpgradeReceiver_Factory implements Factory<AppUpgradeReceiver> {
  private final Provider<VersioningManager> versioningManagerProvider;

  public AppUpgradeReceiver_Factory(Provider<VersioningManager> versioningManagerProvider) {
    this.versioningManagerProvider = versioningManagerProvider;
  }

  @Override
  public AppUpgradeReceiver get() {
    // The receiver exists before its versioningManager field is set, so the AppUpgradeReceiver
    // constructor cannot rely on that field; it is still null at that point.
    AppUpgradeReceiver instance = newInstance();
    AppUpgradeReceiver_MembersInjector.injectVersioningManager(instance, versioningManagerProvider.get());
    return instance;
  }

  public static AppUpgradeReceiver_Factory create(
      Provider<VersioningManager> versioningManagerProvider) {
    return new AppUpgradeReceiver_Factory(versioningManagerProvider);
  }

  public static AppUpgradeReceiver newInstance() {
    return new AppUpgradeReceiver();
  }
}
