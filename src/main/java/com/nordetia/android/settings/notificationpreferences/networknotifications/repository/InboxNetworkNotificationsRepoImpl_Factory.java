/*
 * Produces InboxNetworkNotificationsRepoImpl objects from four collaborators: settings, global
 * data and saved-view repositories plus a NetworkHelper. The providers are captured once, and each
 * get() call resolves all four and passes them to newInstance, the one place the constructor is
 * invoked. create is a static wrapper around the constructor, and newInstance can be called
 * directly when the four dependencies are already at hand.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewRepository;
import com.nordetia.android.models.NetworkHelper;
import com.nordetia.android.settings.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxNetworkNotificationsRepoImpl_Factory implements Factory<InboxNetworkNotificationsRepoImpl> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<SavedViewRepository> savedViewRepositoryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public InboxNetworkNotificationsRepoImpl_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SavedViewRepository> savedViewRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.savedViewRepositoryProvider = savedViewRepositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public InboxNetworkNotificationsRepoImpl get() {
    // The four get() calls run left to right in constructor-parameter order on every call; this
    // factory keeps no instance, so any reuse of the resulting repository comes from how the
    // factory itself is bound.
    return newInstance(settingsRepositoryProvider.get(), globalDataRepositoryProvider.get(), savedViewRepositoryProvider.get(), networkHelperProvider.get());
  }

  public static InboxNetworkNotificationsRepoImpl_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SavedViewRepository> savedViewRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    return new InboxNetworkNotificationsRepoImpl_Factory(settingsRepositoryProvider, globalDataRepositoryProvider, savedViewRepositoryProvider, networkHelperProvider);
  }

  /**
   * Passes its arguments straight through in the same order with no null checks, so argument order
   * must match the InboxNetworkNotificationsRepoImpl constructor exactly.
   */
  public static InboxNetworkNotificationsRepoImpl newInstance(SettingsRepository settingsRepository,
      GlobalDataRepository globalDataRepository, SavedViewRepository savedViewRepository,
      NetworkHelper networkHelper) {
    return new InboxNetworkNotificationsRepoImpl(settingsRepository, globalDataRepository, savedViewRepository, networkHelper);
  }
}
