/*
 * Produces AllNetworksConfigurationViewManager instances for injection from the settings
 * repository, the inbox network notifications repository and the shared UI event stream. It passes
 * them to SettingsViewModelModule.provideManageAllViewManager and rejects null. It takes no view
 * manager as input, so it sits below InboxNetworkNotificationsViewManager in the chain of managers
 * that depend on one another.
 */
package com.nordetia.android.settings.di;

import com.nordetia.android.common.livedata.SingleLiveEvent;
import com.nordetia.android.settings.notificationpreferences.networknotifications.manageall.viewmanager.AllNetworksConfigurationViewManager;
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository;
import com.nordetia.android.settings.repository.SettingsRepository;
import com.nordetia.android.settings.view.SettingsUIEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsViewModelModule_ProvideManageAllViewManagerFactory implements Factory<AllNetworksConfigurationViewManager> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Holds the same repository type that other factories name
   * inboxNetworkNotificationsRepositoryProvider or repositoryProvider; only the field name
   * differs.
   */
  private final Provider<InboxNetworkNotificationsRepository> inboxNetworkRepositoryProvider;

  private final Provider<SingleLiveEvent<SettingsUIEvents>> uiEventLiveDataProvider;

  public SettingsViewModelModule_ProvideManageAllViewManagerFactory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<InboxNetworkNotificationsRepository> inboxNetworkRepositoryProvider,
      Provider<SingleLiveEvent<SettingsUIEvents>> uiEventLiveDataProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.inboxNetworkRepositoryProvider = inboxNetworkRepositoryProvider;
    this.uiEventLiveDataProvider = uiEventLiveDataProvider;
  }

  @Override
  public AllNetworksConfigurationViewManager get() {
    // The settings repository comes first here, unlike the inbox manager factory, where the inbox
    // repository leads. Each get() reads all three providers again and builds a new manager.
    return provideManageAllViewManager(settingsRepositoryProvider.get(), inboxNetworkRepositoryProvider.get(), uiEventLiveDataProvider.get());
  }

  public static SettingsViewModelModule_ProvideManageAllViewManagerFactory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<InboxNetworkNotificationsRepository> inboxNetworkRepositoryProvider,
      Provider<SingleLiveEvent<SettingsUIEvents>> uiEventLiveDataProvider) {
    return new SettingsViewModelModule_ProvideManageAllViewManagerFactory(settingsRepositoryProvider, inboxNetworkRepositoryProvider, uiEventLiveDataProvider);
  }

  public static AllNetworksConfigurationViewManager provideManageAllViewManager(
      SettingsRepository settingsRepository,
      InboxNetworkNotificationsRepository inboxNetworkNotificationsRepository,
      SingleLiveEvent<SettingsUIEvents> uiEventLiveData) {
    // A null from the module method is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(SettingsViewModelModule.provideManageAllViewManager(settingsRepository, inboxNetworkNotificationsRepository, uiEventLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
