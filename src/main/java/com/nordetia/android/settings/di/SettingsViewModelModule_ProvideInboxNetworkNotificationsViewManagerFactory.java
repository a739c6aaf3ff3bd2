/*
 * Produces InboxNetworkNotificationsViewManager instances for injection from four providers: the
 * inbox network notifications repository, the settings repository, the manage-all view manager and
 * the shared UI event stream. get() reads them in that order and hands them to
 * SettingsViewModelModule.provideInboxNetworkNotificationsViewManager, whose result is
 * null-checked. Because one input is itself a view manager, requesting this manager makes the
 * AllNetworksConfigurationViewManager provider produce its instance first.
 */
package com.nordetia.android.settings.di;

import com.nordetia.android.common.livedata.SingleLiveEvent;
import com.nordetia.android.settings.notificationpreferences.networknotifications.manageall.viewmanager.AllNetworksConfigurationViewManager;
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository;
import com.nordetia.android.settings.notificationpreferences.networknotifications.viewmanager.InboxNetworkNotificationsViewManager;
import com.nordetia.android.settings.repository.SettingsRepository;
import com.nordetia.android.settings.view.SettingsUIEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsViewModelModule_ProvideInboxNetworkNotificationsViewManagerFactory implements Factory<InboxNetworkNotificationsViewManager> {
  private final Provider<InboxNetworkNotificationsRepository> repositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * This input is another view manager rather than a repository, so this factory can produce a
   * result only once that provider can.
   */
  private final Provider<AllNetworksConfigurationViewManager> allNetworksConfigurationViewManagerProvider;

  private final Provider<SingleLiveEvent<SettingsUIEvents>> uiEventLiveDataProvider;

  public SettingsViewModelModule_ProvideInboxNetworkNotificationsViewManagerFactory(
      Provider<InboxNetworkNotificationsRepository> repositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AllNetworksConfigurationViewManager> allNetworksConfigurationViewManagerProvider,
      Provider<SingleLiveEvent<SettingsUIEvents>> uiEventLiveDataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.allNetworksConfigurationViewManagerProvider = allNetworksConfigurationViewManagerProvider;
    this.uiEventLiveDataProvider = uiEventLiveDataProvider;
  }

  @Override
  public InboxNetworkNotificationsViewManager get() {
    // All four providers are looked up on each call, and none is cached locally. If the manage-all
    // provider is itself an uncached factory, each call here also builds a fresh
    // AllNetworksConfigurationViewManager.
    return provideInboxNetworkNotificationsViewManager(repositoryProvider.get(), settingsRepositoryProvider.get(), allNetworksConfigurationViewManagerProvider.get(), uiEventLiveDataProvider.get());
  }

  public static SettingsViewModelModule_ProvideInboxNetworkNotificationsViewManagerFactory create(
      Provider<InboxNetworkNotificationsRepository> repositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AllNetworksConfigurationViewManager> allNetworksConfigurationViewManagerProvider,
      Provider<SingleLiveEvent<SettingsUIEvents>> uiEventLiveDataProvider) {
    return new SettingsViewModelModule_ProvideInboxNetworkNotificationsViewManagerFactory(repositoryProvider, settingsRepositoryProvider, allNetworksConfigurationViewManagerProvider, uiEventLiveDataProvider);
  }

  /**
   * The parameter is named manageAllViewManager but holds the AllNetworksConfigurationViewManager
   * that the field provider returns. The argument order must match the module method: repository
   * first, event stream last.
   */
  public static InboxNetworkNotificationsViewManager provideInboxNetworkNotificationsViewManager(
      InboxNetworkNotificationsRepository repository, SettingsRepository settingsRepository,
      AllNetworksConfigurationViewManager manageAllViewManager,
      SingleLiveEvent<SettingsUIEvents> uiEventLiveData) {
    return Preconditions.checkNotNull(SettingsViewModelModule.provideInboxNetworkNotificationsViewManager(repository, settingsRepository, manageAllViewManager, uiEventLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
