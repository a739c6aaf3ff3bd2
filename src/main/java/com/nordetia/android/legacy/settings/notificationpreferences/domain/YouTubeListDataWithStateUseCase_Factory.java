/*
 * Wraps a provider of SettingsRepository and a provider of InboxNetworkNotificationsRepository so
 * that YouTubeListDataWithStateUseCase can be built lazily. Creating the factory resolves nothing.
 * Every get call fetches one value from each provider and forwards them through newInstance to the
 * use case constructor, settings repository first. No instance is remembered between calls, so
 * sharing of the two repositories depends entirely on the providers.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain;

import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository;
import com.nordetia.android.legacy.settings.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class YouTubeListDataWithStateUseCase_Factory implements Factory<YouTubeListDataWithStateUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<InboxNetworkNotificationsRepository> inboxNetworkNotificationsRepositoryProvider;

  public YouTubeListDataWithStateUseCase_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<InboxNetworkNotificationsRepository> inboxNetworkNotificationsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.inboxNetworkNotificationsRepositoryProvider = inboxNetworkNotificationsRepositoryProvider;
  }

  @Override
  public YouTubeListDataWithStateUseCase get() {
    // A new use case is returned on each call; null values from the providers reach the
    // constructor without checks.
    return newInstance(settingsRepositoryProvider.get(), inboxNetworkNotificationsRepositoryProvider.get());
  }

  public static YouTubeListDataWithStateUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<InboxNetworkNotificationsRepository> inboxNetworkNotificationsRepositoryProvider) {
    return new YouTubeListDataWithStateUseCase_Factory(settingsRepositoryProvider, inboxNetworkNotificationsRepositoryProvider);
  }

  // Static entry point for building the use case from objects already in hand rather than from
  // providers.
  public static YouTubeListDataWithStateUseCase newInstance(
      SettingsRepository settingsRepository,
      InboxNetworkNotificationsRepository inboxNetworkNotificationsRepository) {
    return new YouTubeListDataWithStateUseCase(settingsRepository, inboxNetworkNotificationsRepository);
  }
}
