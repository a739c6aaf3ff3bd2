/*
 * Builds PublishingActivitiesNotificationsRepoImpl instances for dependency injection from a
 * settings repository provider and a global data repository provider. get() resolves both
 * providers each time it is called and passes the results to newInstance. Every call therefore
 * yields a new repository, while the two dependencies are shared only as far as their providers
 * allow.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.settings.repository.SettingsRepository;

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
    // Settings is resolved before global data because Java evaluates arguments left to right.
    return newInstance(settingsRepositoryProvider.get(), globalDataRepositoryProvider.get());
  }

  public static PublishingActivitiesNotificationsRepoImpl_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    return new PublishingActivitiesNotificationsRepoImpl_Factory(settingsRepositoryProvider, globalDataRepositoryProvider);
  }

  /**
   * Callers that already hold both repositories can use this directly, bypassing the providers.
   */
  public static PublishingActivitiesNotificationsRepoImpl newInstance(
      SettingsRepository settingsRepository, GlobalDataRepository globalDataRepository) {
    return new PublishingActivitiesNotificationsRepoImpl(settingsRepository, globalDataRepository);
  }
}
