/*
 * Constructs NotificationPreferencesRepositoryImpl for Dagger from seven providers. These cover
 * settings, the intercom use case, the inbox network, task and publishing-activity notification
 * repositories, shared preferences and global data. The providers are stored at construction and
 * not queried until get() reads each one once and hands the values to newInstance. Because
 * newInstance always calls the constructor, two get() calls produce two distinct repository
 * objects.
 */
package com.nordetia.android.settings.notificationpreferences.repository;

import android.content.SharedPreferences;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.intercom.usecase.IntercomUseCase;
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository;
import com.nordetia.android.settings.notificationpreferences.publishing.activities.repository.PublishingActivitiesNotificationsRepository;
import com.nordetia.android.settings.notificationpreferences.tasks.repository.TaskNotificationsRepository;
import com.nordetia.android.settings.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPreferencesRepositoryImpl_Factory implements Factory<NotificationPreferencesRepositoryImpl> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<IntercomUseCase> intercomUseCaseProvider;

  private final Provider<InboxNetworkNotificationsRepository> inboxNetworkNotificationsRepositoryProvider;

  private final Provider<TaskNotificationsRepository> taskNotificationsRepositoryProvider;

  /**
   * Supplies the Android SharedPreferences that get() passes on, as the fifth argument, to the
   * repository constructor.
   */
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<PublishingActivitiesNotificationsRepository> publishingActivitiesNotificationsRepositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  /**
   * The parameter order here matches create and newInstance exactly. SharedPreferences sits fifth,
   * between the task and publishing-activity repositories, so any positional caller must keep that
   * slot.
   */
  public NotificationPreferencesRepositoryImpl_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<IntercomUseCase> intercomUseCaseProvider,
      Provider<InboxNetworkNotificationsRepository> inboxNetworkNotificationsRepositoryProvider,
      Provider<TaskNotificationsRepository> taskNotificationsRepositoryProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<PublishingActivitiesNotificationsRepository> publishingActivitiesNotificationsRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.intercomUseCaseProvider = intercomUseCaseProvider;
    this.inboxNetworkNotificationsRepositoryProvider = inboxNetworkNotificationsRepositoryProvider;
    this.taskNotificationsRepositoryProvider = taskNotificationsRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.publishingActivitiesNotificationsRepositoryProvider = publishingActivitiesNotificationsRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
  }

  @Override
  public NotificationPreferencesRepositoryImpl get() {
    // Java evaluates these arguments left to right, so the providers are called in declaration
    // order. If one throws, the later ones are never queried and no repository is built.
    return newInstance(settingsRepositoryProvider.get(), intercomUseCaseProvider.get(), inboxNetworkNotificationsRepositoryProvider.get(), taskNotificationsRepositoryProvider.get(), prefsProvider.get(), publishingActivitiesNotificationsRepositoryProvider.get(), globalDataRepositoryProvider.get());
  }

  /**
   * Returns a new factory per call without touching any provider.
   */
  public static NotificationPreferencesRepositoryImpl_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<IntercomUseCase> intercomUseCaseProvider,
      Provider<InboxNetworkNotificationsRepository> inboxNetworkNotificationsRepositoryProvider,
      Provider<TaskNotificationsRepository> taskNotificationsRepositoryProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<PublishingActivitiesNotificationsRepository> publishingActivitiesNotificationsRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    return new NotificationPreferencesRepositoryImpl_Factory(settingsRepositoryProvider, intercomUseCaseProvider, inboxNetworkNotificationsRepositoryProvider, taskNotificationsRepositoryProvider, prefsProvider, publishingActivitiesNotificationsRepositoryProvider, globalDataRepositoryProvider);
  }

  /**
   * Passes the values straight into the constructor in the same order, for callers that already
   * hold all seven dependencies.
   */
  public static NotificationPreferencesRepositoryImpl newInstance(
      SettingsRepository settingsRepository, IntercomUseCase intercomUseCase,
      InboxNetworkNotificationsRepository inboxNetworkNotificationsRepository,
      TaskNotificationsRepository taskNotificationsRepository, SharedPreferences prefs,
      PublishingActivitiesNotificationsRepository publishingActivitiesNotificationsRepository,
      GlobalDataRepository globalDataRepository) {
    return new NotificationPreferencesRepositoryImpl(settingsRepository, intercomUseCase, inboxNetworkNotificationsRepository, taskNotificationsRepository, prefs, publishingActivitiesNotificationsRepository, globalDataRepository);
  }
}
