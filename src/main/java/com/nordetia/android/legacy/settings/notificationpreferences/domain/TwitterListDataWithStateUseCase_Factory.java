/*
 * Supplies TwitterListDataWithStateUseCase to Dagger from two providers, the settings repository
 * and the inbox network notifications repository. The providers are only stored at construction.
 * get() resolves both, settings first, and passes them to newInstance, which calls the use case
 * constructor.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain;

import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository;
import com.nordetia.android.legacy.settings.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwitterListDataWithStateUseCase_Factory implements Factory<TwitterListDataWithStateUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<InboxNetworkNotificationsRepository> inboxNetworkNotificationsRepositoryProvider;

  public TwitterListDataWithStateUseCase_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<InboxNetworkNotificationsRepository> inboxNetworkNotificationsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.inboxNetworkNotificationsRepositoryProvider = inboxNetworkNotificationsRepositoryProvider;
  }

  @Override
  public TwitterListDataWithStateUseCase get() {
    // A new use case is built on every call, because this factory keeps no reference to earlier
    // results.
    return newInstance(settingsRepositoryProvider.get(), inboxNetworkNotificationsRepositoryProvider.get());
  }

  public static TwitterListDataWithStateUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<InboxNetworkNotificationsRepository> inboxNetworkNotificationsRepositoryProvider) {
    return new TwitterListDataWithStateUseCase_Factory(settingsRepositoryProvider, inboxNetworkNotificationsRepositoryProvider);
  }

  /**
   * Lets callers or tests build the use case directly from dependencies they already hold, without
   * going through providers.
   */
  public static TwitterListDataWithStateUseCase newInstance(SettingsRepository settingsRepository,
      InboxNetworkNotificationsRepository inboxNetworkNotificationsRepository) {
    return new TwitterListDataWithStateUseCase(settingsRepository, inboxNetworkNotificationsRepository);
  }
}
