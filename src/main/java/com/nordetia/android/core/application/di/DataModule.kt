/*
 * Dagger module that maps repository interfaces to their implementations and supplies Firebase
 * singletons, Remote Config and small storage wrappers around the Application. Because @Binds
 * methods must be abstract, the class is abstract and its concrete factories live in the companion
 * object. A qualifier separates the SproutActivityCommonFile preferences from other
 * SharedPreferences bindings.
 */
package com.nordetia.android.core.application.di

import com.nordetia.android.legacy.data.repository.featureflag.FeatureFlagRepository
import com.nordetia.android.legacy.data.repository.featureflag.FeatureFlagRepositoryImpl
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
import com.nordetia.android.legacy.data.repository.device.DeviceRepository
import com.nordetia.android.legacy.data.repository.device.DeviceRepositoryImpl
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
import com.nordetia.android.legacy.datastorage.LoginDataStorage
import com.nordetia.android.legacy.datastorage.LoginRateLimitDataStorage

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Qualifier
import javax.inject.Singleton

@Module
abstract class DataModule {

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class SproutActivitySharedPrefs

    @Binds
    abstract fun bindUserExtraDataRepository(repository: UserExtraDataRepositoryImpl): UserExtraDataRepository

    @Binds
    abstract fun bindUserRepository(repository: UserRepositoryImpl): UserRepository

    @Binds
    abstract fun bindTeamRepository(repository: TeamRepositoryImpl): TeamRepository

    @Binds
    abstract fun bindGroupRepository(repository: GroupRepositoryImpl): GroupRepository

    @Binds
    abstract fun bindPermissionRepository(repository: PermissionRepositoryImpl): PermissionRepository

    @Binds
    abstract fun bindDeviceRepository(repository: DeviceRepositoryImpl): DeviceRepository

    @Binds
    abstract fun bindGlobalDataRepository(repository: GlobalDataRepositoryImpl): GlobalDataRepository

    @Binds
    abstract fun bindFeatureFlagRepository(repository: FeatureFlagRepositoryImpl): FeatureFlagRepository

    companion object {
        @Provides
        @Singleton
        fun provideGlobalEventBus() = GlobalEventBus.instance

        @Singleton
        @Provides
        fun provideFirebaseMessagingInstance(): FirebaseMessaging {
            return FirebaseMessaging.getInstance()
        }

        @Provides
        @Singleton
        fun provideRemoteConfig(): FirebaseRemoteConfig {
            return FirebaseRemoteConfig.getInstance().apply {
                setConfigSettingsAsync(
                    remoteConfigSettings {
                        // Within 3600 seconds, one hour, of a successful fetch, further fetches
                        // reuse cached values instead of contacting the server.
                        minimumFetchIntervalInSeconds = 3600
                    }
                )
                // Both setter calls return tasks that are not awaited, so the instance is returned
                // before the settings and XML defaults are known to be applied.
                setDefaultsAsync(R.xml.remote_config_defaults)
            }
        }

        /**
         * These storage providers are unscoped, so each injection builds a new wrapper around the
         * Application.
         */
        @Provides
        fun provideLoginRateLimitDataStorage(context: Application): LoginRateLimitDataStorage {
            return LoginRateLimitDataStorage(context)
        }

        @Provides
        fun provideLoginDataStorage(context: Application): LoginDataStorage {
            return LoginDataStorage(context)
        }

        @Provides
        fun provideGcmRegistrationDataStorage(context: Application): GcmRegistrationDataStorage = GcmRegistrationDataStorage(context)

        /**
         * Unscoped, but Android caches SharedPreferences per file name within a process, so every
         * injection still reaches the same SproutActivityCommonFile store.
         */
        @SproutActivitySharedPrefs
        @Provides
        fun provideSproutActivitySharedPrefs(context: Application): SharedPreferences {
            return context.getSharedPreferences("SproutActivityCommonFile", Context.MODE_PRIVATE)
        }
    }

}
