/*
 * Binds each settings repository interface to its implementation class, so that injecting the
 * interface yields an implementation instance. These abstract @Binds methods have no body. Dagger
 * obtains the implementation through whatever binding exists for that class and returns it as the
 * interface type.
 */
package com.nordetia.android.settings.di;

import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepoImpl;
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository;
import com.nordetia.android.settings.notificationpreferences.publishing.activities.repository.PublishingActivitiesNotificationsRepoImpl;
import com.nordetia.android.settings.notificationpreferences.publishing.activities.repository.PublishingActivitiesNotificationsRepository;
import com.nordetia.android.settings.notificationpreferences.repository.NotificationPreferencesRepository;
import com.nordetia.android.settings.notificationpreferences.repository.NotificationPreferencesRepositoryImpl;
import com.nordetia.android.settings.notificationpreferences.tasks.repository.TaskNotificationsRepoImpl;
import com.nordetia.android.settings.notificationpreferences.tasks.repository.TaskNotificationsRepository;
import com.nordetia.android.settings.repository.SettingsRepository;
import com.nordetia.android.settings.repository.SettingsRepositoryImpl;
import com.nordetia.android.settings.toplevel.repository.TopLevelSettingsRepository;
import com.nordetia.android.settings.toplevel.repository.TopLevelSettingsRepositoryImpl;

import dagger.Binds;

/**
 * This module has no includes and no scope, so each repository's lifetime depends on how its
 * implementation class is bound, not on this module.
 */
@dagger.Module
public abstract class SettingsModule {
    /**
     * Requests for InboxNetworkNotificationsRepository receive InboxNetworkNotificationsRepoImpl.
     * Despite the provide prefix, this works as a binding, not a factory method.
     */
    @Binds
    abstract InboxNetworkNotificationsRepository provideInboxNetworkNotificationsRepo(InboxNetworkNotificationsRepoImpl repo);

    /**
     * Every consumer of NotificationPreferencesRepository gets
     * NotificationPreferencesRepositoryImpl.
     */
    @Binds
    abstract NotificationPreferencesRepository provideNotificationPreferencesRepo(NotificationPreferencesRepositoryImpl repo);

    /**
     * Maps the top-level settings repository interface to its implementation.
     */
    @Binds
    abstract TopLevelSettingsRepository provideTopLevelSettingsRepo(TopLevelSettingsRepositoryImpl repo);

    /**
     * Maps SettingsRepository to SettingsRepositoryImpl.
     */
    @Binds
    abstract SettingsRepository provideSettingsRepository(SettingsRepositoryImpl repo);

    /**
     * Maps TaskNotificationsRepository to TaskNotificationsRepoImpl.
     */
    @Binds
    abstract TaskNotificationsRepository provideTaskNotificationsRepository(TaskNotificationsRepoImpl repo);

    /**
     * Changing the implementation class here swaps it for every consumer of the interface at once.
     */
    @Binds
    abstract PublishingActivitiesNotificationsRepository bindPublishingActivitiesNotificationsRepository(PublishingActivitiesNotificationsRepoImpl repo);
}
