/*
 * Supplies a NotificationPreferencesViewManager to Dagger by reading four dependencies from
 * javax.inject providers and passing them to
 * SettingsViewModelModule.provideNotificationPreferencesViewManager. Creating the factory only
 * stores the providers, and nothing is resolved until get() runs. This class keeps no built
 * instance, so each get() asks every provider again and calls the module method again.
 */
package com.nordetia.android.settings.di;

import com.nordetia.android.common.livedata.SingleLiveEvent;
import com.nordetia.android.settings.notificationpreferences.networknotifications.viewmanager.InboxNetworkNotificationsViewManager;
import com.nordetia.android.settings.notificationpreferences.repository.NotificationPreferencesRepository;
import com.nordetia.android.settings.notificationpreferences.viewmanager.NotificationPreferencesViewManager;
import com.nordetia.android.settings.repository.SettingsRepository;
import com.nordetia.android.settings.view.SettingsUIEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModelModule_ProvideNotificationPreferencesViewManagerFactory implements Factory<NotificationPreferencesViewManager> {
  private final Provider<NotificationPreferencesRepository> repositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<InboxNetworkNotificationsViewManager> inboxNetworkNotificationsViewManagerProvider;

  // Every view manager factory in this package takes this SingleLiveEvent type. Whether they end
  // up with one shared object depends on the provider passed in.
  private final Provider<SingleLiveEvent<SettingsUIEvents>> uiEventLiveDataProvider;

  public SettingsViewModelModule_ProvideNotificationPreferencesViewManagerFactory(
      Provider<NotificationPreferencesRepository> repositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<InboxNetworkNotificationsViewManager> inboxNetworkNotificationsViewManagerProvider,
      Provider<SingleLiveEvent<SettingsUIEvents>> uiEventLiveDataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.inboxNetworkNotificationsViewManagerProvider = inboxNetworkNotificationsViewManagerProvider;
    this.uiEventLiveDataProvider = uiEventLiveDataProvider;
  }

  // Java evaluates arguments left to right, so the providers are asked in field order, ending with
  // the UI event stream. If one throws, the later ones are never called.
  @Override
  public NotificationPreferencesViewManager get() {
    return provideNotificationPreferencesViewManager(repositoryProvider.get(), settingsRepositoryProvider.get(), inboxNetworkNotificationsViewManagerProvider.get(), uiEventLiveDataProvider.get());
  }

  // Same as the constructor. The providers are not checked for null here, so a null one fails only
  // when get() uses it.
  public static SettingsViewModelModule_ProvideNotificationPreferencesViewManagerFactory create(
      Provider<NotificationPreferencesRepository> repositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<InboxNetworkNotificationsViewManager> inboxNetworkNotificationsViewManagerProvider,
      Provider<SingleLiveEvent<SettingsUIEvents>> uiEventLiveDataProvider) {
    return new SettingsViewModelModule_ProvideNotificationPreferencesViewManagerFactory(repositoryProvider, settingsRepositoryProvider, inboxNetworkNotificationsViewManagerProvider, uiEventLiveDataProvider);
  }

  // Preconditions.checkNotNull turns a null from the module method into a NullPointerException
  // carrying the quoted message, so callers never receive null.
  public static NotificationPreferencesViewManager provideNotificationPreferencesViewManager(
      NotificationPreferencesRepository repository, SettingsRepository settingsRepository,
      InboxNetworkNotificationsViewManager inboxNetworkNotificationsViewManager,
      SingleLiveEvent<SettingsUIEvents> uiEventLiveData) {
    return Preconditions.checkNotNull(SettingsViewModelModule.provideNotificationPreferencesViewManager(repository, settingsRepository, inboxNetworkNotificationsViewManager, uiEventLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
