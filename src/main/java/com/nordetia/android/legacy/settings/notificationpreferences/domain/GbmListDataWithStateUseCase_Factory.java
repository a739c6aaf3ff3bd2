/*
 * Supplies GbmListDataWithStateUseCase to Dagger by holding providers for the settings repository,
 * the inbox network notifications repository and the user repository. Nothing is resolved when the
 * factory is built or returned by create. Dependencies are fetched only inside get(), one value
 * from each provider per call, and passed by position to newInstance.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain;

import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository;
import com.nordetia.android.legacy.settings.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GbmListDataWithStateUseCase_Factory implements Factory<GbmListDataWithStateUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<InboxNetworkNotificationsRepository> inboxNetworkNotificationsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GbmListDataWithStateUseCase_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<InboxNetworkNotificationsRepository> inboxNetworkNotificationsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.inboxNetworkNotificationsRepositoryProvider = inboxNetworkNotificationsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GbmListDataWithStateUseCase get() {
    // Each call fetches fresh values from all three providers and builds a new use case, so any
    // sharing of one instance has to come from scoping outside this factory.
    return newInstance(settingsRepositoryProvider.get(), inboxNetworkNotificationsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static GbmListDataWithStateUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<InboxNetworkNotificationsRepository> inboxNetworkNotificationsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Does the same as the public constructor: it stores the providers and does no other work.
    return new GbmListDataWithStateUseCase_Factory(settingsRepositoryProvider, inboxNetworkNotificationsRepositoryProvider, userRepositoryProvider);
  }

  public static GbmListDataWithStateUseCase newInstance(SettingsRepository settingsRepository,
      InboxNetworkNotificationsRepository inboxNetworkNotificationsRepository,
      UserRepository userRepository) {
    return new GbmListDataWithStateUseCase(settingsRepository, inboxNetworkNotificationsRepository, userRepository);
  }
}
