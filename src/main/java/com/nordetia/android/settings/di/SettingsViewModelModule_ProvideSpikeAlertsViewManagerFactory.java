/*
 * Builds a SpikeAlertsViewManager for Dagger from the same two inputs the rule alerts factory
 * takes: an InboxNetworkNotificationsRepository and a SettingsUIEvents SingleLiveEvent. Both are
 * read from providers and given to SettingsViewModelModule.provideSpikeAlertsViewManager. The
 * providers are held untouched until get(), and each get() resolves them and calls the module
 * method again.
 */
package com.nordetia.android.settings.di;

import com.nordetia.android.common.livedata.SingleLiveEvent;
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository;
import com.nordetia.android.settings.notificationpreferences.spikealerts.viewmanager.SpikeAlertsViewManager;
import com.nordetia.android.settings.view.SettingsUIEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModelModule_ProvideSpikeAlertsViewManagerFactory implements Factory<SpikeAlertsViewManager> {
  private final Provider<InboxNetworkNotificationsRepository> inboxNetworkNotificationsRepositoryProvider;

  private final Provider<SingleLiveEvent<SettingsUIEvents>> uiEventLiveDataProvider;

  public SettingsViewModelModule_ProvideSpikeAlertsViewManagerFactory(
      Provider<InboxNetworkNotificationsRepository> inboxNetworkNotificationsRepositoryProvider,
      Provider<SingleLiveEvent<SettingsUIEvents>> uiEventLiveDataProvider) {
    this.inboxNetworkNotificationsRepositoryProvider = inboxNetworkNotificationsRepositoryProvider;
    this.uiEventLiveDataProvider = uiEventLiveDataProvider;
  }

  // Arguments are evaluated left to right, so the repository provider runs first. If it throws,
  // the event provider is never called.
  @Override
  public SpikeAlertsViewManager get() {
    return provideSpikeAlertsViewManager(inboxNetworkNotificationsRepositoryProvider.get(), uiEventLiveDataProvider.get());
  }

  public static SettingsViewModelModule_ProvideSpikeAlertsViewManagerFactory create(
      Provider<InboxNetworkNotificationsRepository> inboxNetworkNotificationsRepositoryProvider,
      Provider<SingleLiveEvent<SettingsUIEvents>> uiEventLiveDataProvider) {
    return new SettingsViewModelModule_ProvideSpikeAlertsViewManagerFactory(inboxNetworkNotificationsRepositoryProvider, uiEventLiveDataProvider);
  }

  // This method can be used without a factory instance. checkNotNull throws a NullPointerException
  // with the given message if the module returns null.
  public static SpikeAlertsViewManager provideSpikeAlertsViewManager(
      InboxNetworkNotificationsRepository inboxNetworkNotificationsRepository,
      SingleLiveEvent<SettingsUIEvents> uiEventLiveData) {
    return Preconditions.checkNotNull(SettingsViewModelModule.provideSpikeAlertsViewManager(inboxNetworkNotificationsRepository, uiEventLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
