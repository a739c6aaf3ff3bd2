/*
 * Sets the versioningManager field on an AppUpgradeReceiver that already exists.
 * AppUpgradeReceiver_Factory reuses the static injectVersioningManager after constructing the
 * receiver.
 */
package com.nordetia.android.common.versioning;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppUpgradeReceiver_MembersInjector implements MembersInjector<AppUpgradeReceiver> {
  private final Provider<VersioningManager> versioningManagerProvider;

  public AppUpgradeReceiver_MembersInjector(
      Provider<VersioningManager> versioningManagerProvider) {
    this.versioningManagerProvider = versioningManagerProvider;
  }

  public static MembersInjector<AppUpgradeReceiver> create(
      Provider<VersioningManager> versioningManagerProvider) {
    return new AppUpgradeReceiver_MembersInjector(versioningManagerProvider);
  }

  @Override
  public void injectMembers(AppUpgradeReceiver instance) {
    // Asks the provider on every call, so separate injections may receive different
    // VersioningManager instances unless the binding is scoped.
    injectVersioningManager(instance, versioningManagerProvider.get());
  }

  public static void injectVersioningManager(AppUpgradeReceiver instance,
      VersioningManager versioningManager) {
    // A direct field write, so versioningManager must not be private in AppUpgradeReceiver and
    // must be reachable from this package.
    instance.versioningManager = versioningManager;
  }
}
