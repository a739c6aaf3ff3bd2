/*
 * Builds TripadvisorListDataWithStateUseCase objects from two providers, one for
 * SettingsRepository and one for InboxNetworkNotificationsRepository. create and the constructor
 * only store the providers without resolving them. get resolves both on every call and passes them
 * to newInstance, which hands them to the use case constructor with the settings repository first
 * and the inbox repository second. Nothing is cached here, so whether callers share one use case
 * depends only on what the providers return.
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
public final class TripadvisorListDataWithStateUseCase_Factory implements Factory<TripadvisorListDataWithStateUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<InboxNetworkNotificationsRepository> inboxNetworkNotificationsRepositoryProvider;

  public TripadvisorListDataWithStateUseCase_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<InboxNetworkNotificationsRepository> inboxNetworkNotificationsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.inboxNetworkNotificationsRepositoryProvider = inboxNetworkNotificationsRepositoryProvider;
  }

  @Override
  public TripadvisorListDataWithStateUseCase get() {
    // Both providers are asked again on each call, settings first because Java evaluates arguments
    // left to right; a null from either is passed on unchecked.
    return newInstance(settingsRepositoryProvider.get(), inboxNetworkNotificationsRepositoryProvider.get());
  }

  public static TripadvisorListDataWithStateUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<InboxNetworkNotificationsRepository> inboxNetworkNotificationsRepositoryProvider) {
    return new TripadvisorListDataWithStateUseCase_Factory(settingsRepositoryProvider, inboxNetworkNotificationsRepositoryProvider);
  }

  // Lets a caller that already holds both repositories build the use case without going through
  // providers.
  public static TripadvisorListDataWithStateUseCase newInstance(
      SettingsRepository settingsRepository,
      InboxNetworkNotificationsRepository inboxNetworkNotificationsRepository) {
    return new TripadvisorListDataWithStateUseCase(settingsRepository, inboxNetworkNotificationsRepository);
  }
}
