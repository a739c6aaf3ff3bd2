/*
 * Wires the app's data layer into Dagger. Abstract @Binds methods map each repository interface to
 * its implementation class. The companion object's @Provides methods build the library singletons
 * (event bus, Firebase messaging, remote config) and the storage classes that wrap the
 * Application. The storage providers carry no scope, so each injection point gets a freshly
 * constructed storage object. The three library providers are @Singleton and are created once per
 * component. The shared preferences file is bound only under its own qualifier, so it is a
 * separate binding key from any unqualified SharedPreferences.
 */
package com.nordetia.android.core.application

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.nordetia.android.R
import com.nordetia.android.legacy.data.eventbus.GlobalEventBus
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.GlobalDataRepositoryImpl
import com.nordetia.android.legacy.data.repository.api.APIDataRepository
import com.nordetia.android.legacy.data.repository.api.APIDataRepositoryImpl
import com.nordetia.android.legacy.data.repository.device.DeviceRepository
import com.nordetia.android.legacy.data.repository.device.DeviceRepositoryImpl
import com.nordetia.android.legacy.data.repository.featureflag.FeatureFlagRepository
import com.nordetia.android.legacy.data.repository.featureflag.FeatureFlagRepositoryImpl
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.group.GroupRepositoryImpl
import com.nordetia.android.legacy.data.repository.permission.PermissionRepository
import com.nordetia.android.legacy.data.repository.permission.PermissionRepositoryImpl
import com.nordetia.android.legacy.data.repository.team.TeamRepository
import com.nordetia.android.legacy.data.repository.team.TeamRepositoryImpl
import com.nordetia.android.legacy.data.repository.user.UserExtraDataRepository
import com.nordetia.android.legacy.data.repository.user.UserExtraDataRepositoryImpl
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.data.repository.user.UserRepositoryImpl
import com.nordetia.android.legacy.datastorage.GcmRegistrationDataStorage
import com.nordetia.android.legacy.datastorage.GroupKeywordsStorage
import com.nordetia.android.legacy.datastorage.GroupListDataStorage
import com.nordetia.android.legacy.datastorage.GroupSelectedDataStorage
import com.nordetia.android.legacy.datastorage.KeywordsStorage
import com.nordetia.android.legacy.datastorage.LoginDataStorage
import com.nordetia.android.legacy.datastorage.LoginRateLimitDataStorage
import com.nordetia.android.legacy.datastorage.PermissionsDataStorage
import com.nordetia.android.legacy.datastorage.PushNotificationStorage
import com.nordetia.android.legacy.datastorage.QueueSettingsDataStorage
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Qualifier
import javax.inject.Singleton

@Module
abstract class DataModule {

    @Binds
    abstract fun bindUserExtraDataRepository(userExtraDataRepository: UserExtraDataRepositoryImpl): UserExtraDataRepository

    @Binds
    abstract fun bindUserRepository(userRepository: UserRepositoryImpl): UserRepository

    @Binds
    abstract fun bindGroupRepository(groupRepository: GroupRepositoryImpl): GroupRepository

    @Binds
    abstract fun bindGlobalDataRepository(globalDataRepositoryImpl: GlobalDataRepositoryImpl): GlobalDataRepository

    @Binds
    abstract fun bindPermissionRepository(impl: PermissionRepositoryImpl): PermissionRepository

    @Binds
    abstract fun bindTeamRepository(impl: TeamRepositoryImpl): TeamRepository

    @Binds
    abstract fun bindDeviceRepository(impl: DeviceRepositoryImpl): DeviceRepository

    @Binds
    abstract fun bindAPIDataRepository(apiDataRepository: APIDataRepositoryImpl): APIDataRepository

    @Binds
    abstract fun bindFeatureFlagRepositoryWrapper(impl: FeatureFlagRepositoryImpl): FeatureFlagRepository

    /**
     * Marks the SharedPreferences from provideSproutActivitySharedPrefs; an injection site must
     * carry this annotation to receive that instance. RUNTIME retention keeps the annotation
     * visible through reflection.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class SproutActivitySharedPrefs

    companion object {

        @Provides
        @Singleton
        fun provideGlobalEventBus(): GlobalEventBus {
            return GlobalEventBus.getInstance()
        }

        @Provides
        @Singleton
        fun provideFirebaseMessagingInstance(): FirebaseMessaging = FirebaseMessaging.getInstance()

        @Provides
        @Singleton
        fun provideRemoteConfig(): FirebaseRemoteConfig {
            return FirebaseRemoteConfig.getInstance().apply {
                setConfigSettingsAsync(
                    remoteConfigSettings {
                        // Limits fetches from the server to at most one every 3600 seconds, which
                        // is one hour.
                        minimumFetchIntervalInSeconds = 3600
                    }
                )
                // Defaults come from the bundled XML resource and act as the value for any key
                // that has no fetched value.
                setDefaultsAsync(R.xml.remote_config_defaults)
            }
        }

        /**
         * Unscoped like every storage provider below, so each injection builds a new storage
         * object around the Application.
         */
        @Provides
        fun provideGroupSelectedDataStorage(
            context: Application?
        ): GroupSelectedDataStorage {
            return GroupSelectedDataStorage(context)
        }

        @Provides
        fun provideGroupKeywordsStorage(
            context: Application
        ): GroupKeywordsStorage {
            return GroupKeywordsStorage(context)
        }

        @Provides
        fun provideKeywordsStorage(context: Application): KeywordsStorage {
            return KeywordsStorage(context)
        }

        @Provides
        fun provideGroupListDataStorage(
            context: Application
        ): GroupListDataStorage {
            return GroupListDataStorage(context)
        }

        @Provides
        fun provideLoginRateLimitDataStorage(
            context: Application
        ): LoginRateLimitDataStorage {
            return LoginRateLimitDataStorage(context)
        }

        @Provides
        fun provideLoginDataStorage(context: Application): LoginDataStorage {
            return LoginDataStorage(context)
        }

        @Provides
        fun providePermissionsDataStorage(
            context: Application
        ): PermissionsDataStorage {
            return PermissionsDataStorage(context)
        }

        @Provides
        fun provideQueueSettingsDataStorage(
            context: Application
        ): QueueSettingsDataStorage {
            return QueueSettingsDataStorage(context)
        }

        @Provides
        fun provideGcmRegistrationDataStorage(
            context: Application
        ): GcmRegistrationDataStorage {
            return GcmRegistrationDataStorage(context)
        }

        @Provides
        fun provideInboxNotificationStorage(
            context: Application
        ): PushNotificationStorage {
            return PushNotificationStorage(context)
        }

        /**
         * Opens the private SproutActivityCommonFile preferences. Android returns the same
         * SharedPreferences object for the same name within a process, so separate injections
         * still read and write one file.
         */
        @SproutActivitySharedPrefs
        @Provides
        fun provideSproutActivitySharedPrefs(context: Application): SharedPreferences {
            return context.getSharedPreferences("SproutActivityCommonFile", Context.MODE_PRIVATE)
        }
    }
}
