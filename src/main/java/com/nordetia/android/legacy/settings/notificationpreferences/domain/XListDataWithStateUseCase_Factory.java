/*
 * Produces XListDataWithStateUseCase objects on demand from a settings repository provider and an
 * inbox network notifications repository provider. The providers are stored at construction and
 * read only inside get, which then calls newInstance with the two resolved values in constructor
 * order. Since no result is kept, each get builds a new use case, and any sharing of the
 * repositories comes from the providers alone.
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
public final class XListDataWithStateUseCase_Factory implements Factory<XListDataWithStateUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<InboxNetworkNotificationsRepository> inboxNetworkNotificationsRepositoryProvider;

  public XListDataWithStateUseCase_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<InboxNetworkNotificationsRepository> inboxNetworkNotificationsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.inboxNetworkNotificationsRepositoryProvider = inboxNetworkNotificationsRepositoryProvider;
  }

  @Override
  public XListDataWithStateUseCase get() {
    // Settings is resolved before inbox; if the first provider throws, the second is never asked.
    return newInstance(settingsRepositoryProvider.get(), inboxNetworkNotificationsRepositoryProvider.get());
  }

  public static XListDataWithStateUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<InboxNetworkNotificationsRepository> inboxNetworkNotificationsRepositoryProvider) {
    return new XListDataWithStateUseCase_Factory(settingsRepositoryProvider, inboxNetworkNotificationsRepositoryProvider);
  }

  // Builds the use case directly from ready repositories, skipping the providers entirely.
  public static XListDataWithStateUseCase newInstance(SettingsRepository settingsRepository,
      InboxNetworkNotificationsRepository inboxNetworkNotificationsRepository) {
    return new XListDataWithStateUseCase(settingsRepository, inboxNetworkNotificationsRepository);
  }
}
