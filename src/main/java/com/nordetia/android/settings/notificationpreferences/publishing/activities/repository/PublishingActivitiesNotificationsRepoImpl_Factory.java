/*
 * Builds PublishingActivitiesNotificationsRepoImpl objects for Dagger from a settings repository
 * provider and a global data repository provider. get() asks each provider once and passes both
 * values to newInstance. Because newInstance calls the constructor, every get() returns a new
 * repository object.
 */
package com.nordetia.android.settings.notificationpreferences.publishing.activities.repository;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.settings.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishingActivitiesNotificationsRepoImpl_Factory implements Factory<PublishingActivitiesNotificationsRepoImpl> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  public PublishingActivitiesNotificationsRepoImpl_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
  }

  @Override
  public PublishingActivitiesNotificationsRepoImpl get() {
    return newInstance(settingsRepositoryProvider.get(), globalDataRepositoryProvider.get());
  }

  /**
   * Returns a new factory per call; the providers are stored, not queried.
   */
  public static PublishingActivitiesNotificationsRepoImpl_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    return new PublishingActivitiesNotificationsRepoImpl_Factory(settingsRepositoryProvider, globalDataRepositoryProvider);
  }

  /**
   * Lets code that already holds both repositories build the object without providers.
   */
  public static PublishingActivitiesNotificationsRepoImpl newInstance(
      SettingsRepository settingsRepository, GlobalDataRepository globalDataRepository) {
    return new PublishingActivitiesNotificationsRepoImpl(settingsRepository, globalDataRepository);
  }
}
