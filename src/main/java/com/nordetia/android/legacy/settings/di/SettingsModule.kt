/*
 * Tells Dagger which implementation class to supply for each of five settings and
 * notification-preference repository interfaces. The module is abstract and holds only @Binds
 * methods, so Dagger generates the wiring without a module instance. Method names play no part in
 * resolution.
 */
package com.nordetia.android.legacy.settings.di

import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepoImpl
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import com.nordetia.android.legacy.settings.notificationpreferences.data.NotificationPreferencesRepository
import com.nordetia.android.legacy.settings.notificationpreferences.data.NotificationPreferencesRepositoryImpl
import com.nordetia.android.legacy.settings.notificationpreferences.data.PublishingActivitiesNotificationsRepoImpl
import com.nordetia.android.legacy.settings.notificationpreferences.data.PublishingActivitiesNotificationsRepository
import com.nordetia.android.legacy.settings.repository.SettingsRepository
import com.nordetia.android.legacy.settings.repository.SettingsRepositoryImpl
import com.nordetia.android.legacy.settings.repository.TopLevelSettingsRepository
import com.nordetia.android.legacy.settings.repository.TopLevelSettingsRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class SettingsModule {

    @Binds
    abstract fun provideTopLevelSettingsRepo(
        implementation: TopLevelSettingsRepositoryImpl
    ): TopLevelSettingsRepository

    /**
     * None of these bindings carries a scope annotation. Whether callers share one repository
     * instance is therefore decided by the implementation class, not here.
     */
    @Binds
    abstract fun provideSettingsRepository(settingsRepository: SettingsRepositoryImpl): SettingsRepository

    @Binds
    abstract fun provideNotificationPreferencesRepo(
        implmenetation: NotificationPreferencesRepositoryImpl
    ): NotificationPreferencesRepository

    @Binds
    abstract fun provideInboxNetworkNotificationsRepo(
        implementation: InboxNetworkNotificationsRepoImpl
    ): InboxNetworkNotificationsRepository

    @Binds
    abstract fun bindPublishingActivitiesNotificationsRepository(
        repository: PublishingActivitiesNotificationsRepoImpl
    ): PublishingActivitiesNotificationsRepository
}
