/*
 * Builds InboxNetworkNotificationsRepoImpl instances for dependency injection from four providers:
 * settings repository, global data repository, saved view repository and network helper. The
 * constructor only stores the providers, and nothing is resolved until get(). get() pulls one
 * value from each provider and passes them to newInstance. The static create and newInstance
 * methods let callers build the factory, or the repository itself, without going through get().
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.inbox.filter.repository.inboxview.SavedViewRepository;
import com.nordetia.android.legacy.models.NetworkHelper;
import com.nordetia.android.legacy.settings.repository.SettingsRepository;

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
    // Java evaluates the arguments left to right, so the providers are asked in the constructor's
    // parameter order. Each call builds a fresh repository, while the dependencies may be reused
    // depending on each provider's scope.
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
   * Callers that already hold the four dependencies can use this to build the repository without
   * any providers.
   */
  public static InboxNetworkNotificationsRepoImpl newInstance(
      SettingsRepository settingsRepository, GlobalDataRepository globalDataRepository,
      SavedViewRepository savedViewRepository, NetworkHelper networkHelper) {
    return new InboxNetworkNotificationsRepoImpl(settingsRepository, globalDataRepository, savedViewRepository, networkHelper);
  }
}
