/*
 * Builds NotificationPreferencesRepositoryImpl instances for dependency injection from seven
 * providers. They cover settings, Intercom, the EU hosting-region check, SharedPreferences, the
 * global data repository, and the inbox network and publishing activities notification
 * repositories. The providers are only stored at construction. get() resolves one value from each
 * and forwards them to newInstance, which calls the repository constructor.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data;

import android.content.SharedPreferences;

import com.nordetia.android.core.domain.GetIsHostingRegionEUUseCase;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.intercom.usecase.IntercomUseCase;
import com.nordetia.android.legacy.settings.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPreferencesRepositoryImpl_Factory implements Factory<NotificationPreferencesRepositoryImpl> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<IntercomUseCase> intercomUseCaseProvider;

  private final Provider<GetIsHostingRegionEUUseCase> getIsHostingRegionEUUseCaseProvider;

  /**
   * Typed as InboxNetworkNotificationsRepository rather than the Impl class built by
   * InboxNetworkNotificationsRepoImpl_Factory, so the graph's binding for that type decides what
   * is injected.
   */
  private final Provider<InboxNetworkNotificationsRepository> inboxNetworkNotificationsRepositoryProvider;

  /**
   * This is plain SharedPreferences with no qualifier, so the graph needs exactly one unqualified
   * SharedPreferences binding for this to resolve.
   */
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<PublishingActivitiesNotificationsRepository> publishingActivitiesNotificationsRepositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  public NotificationPreferencesRepositoryImpl_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<IntercomUseCase> intercomUseCaseProvider,
      Provider<GetIsHostingRegionEUUseCase> getIsHostingRegionEUUseCaseProvider,
      Provider<InboxNetworkNotificationsRepository> inboxNetworkNotificationsRepositoryProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<PublishingActivitiesNotificationsRepository> publishingActivitiesNotificationsRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    // Only references are stored, so building the factory creates none of the seven dependencies;
    // they are produced only when get() runs.
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.intercomUseCaseProvider = intercomUseCaseProvider;
    this.getIsHostingRegionEUUseCaseProvider = getIsHostingRegionEUUseCaseProvider;
    this.inboxNetworkNotificationsRepositoryProvider = inboxNetworkNotificationsRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.publishingActivitiesNotificationsRepositoryProvider = publishingActivitiesNotificationsRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
  }

  @Override
  public NotificationPreferencesRepositoryImpl get() {
    // Arguments are evaluated left to right, so the seven providers are called in parameter order
    // on every get(). Each call yields a new repository.
    return newInstance(settingsRepositoryProvider.get(), intercomUseCaseProvider.get(), getIsHostingRegionEUUseCaseProvider.get(), inboxNetworkNotificationsRepositoryProvider.get(), prefsProvider.get(), publishingActivitiesNotificationsRepositoryProvider.get(), globalDataRepositoryProvider.get());
  }

  /**
   * Static counterpart to the constructor that wires the factory with the same seven providers.
   */
  public static NotificationPreferencesRepositoryImpl_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<IntercomUseCase> intercomUseCaseProvider,
      Provider<GetIsHostingRegionEUUseCase> getIsHostingRegionEUUseCaseProvider,
      Provider<InboxNetworkNotificationsRepository> inboxNetworkNotificationsRepositoryProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<PublishingActivitiesNotificationsRepository> publishingActivitiesNotificationsRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    return new NotificationPreferencesRepositoryImpl_Factory(settingsRepositoryProvider, intercomUseCaseProvider, getIsHostingRegionEUUseCaseProvider, inboxNetworkNotificationsRepositoryProvider, prefsProvider, publishingActivitiesNotificationsRepositoryProvider, globalDataRepositoryProvider);
  }

  /**
   * Parameter order here must line up with the NotificationPreferencesRepositoryImpl constructor,
   * and the provider calls in get() follow that same order.
   */
  public static NotificationPreferencesRepositoryImpl newInstance(
      SettingsRepository settingsRepository, IntercomUseCase intercomUseCase,
      GetIsHostingRegionEUUseCase getIsHostingRegionEUUseCase,
      InboxNetworkNotificationsRepository inboxNetworkNotificationsRepository,
      SharedPreferences prefs,
      PublishingActivitiesNotificationsRepository publishingActivitiesNotificationsRepository,
      GlobalDataRepository globalDataRepository) {
    return new NotificationPreferencesRepositoryImpl(settingsRepository, intercomUseCase, getIsHostingRegionEUUseCase, inboxNetworkNotificationsRepository, prefs, publishingActivitiesNotificationsRepository, globalDataRepository);
  }
}
