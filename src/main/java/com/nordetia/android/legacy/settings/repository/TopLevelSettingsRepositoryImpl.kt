/*
 * Exposes the top-level settings screen's state as LiveData, drawn from global data, notification
 * preferences, pause settings, the Intercom user id, the device and user repositories, and one
 * SharedPreferences file. The video autoplay and trending content flags are held in
 * MediatorLiveData. They are re-read from prefs every time global data emits. The two toggle
 * methods update them in memory first and then write to prefs. Other values are read-only mappings
 * of upstream sources.
 */
package com.nordetia.android.legacy.settings.repository

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.nordetia.android.core.application.di.DataModule
import com.nordetia.android.core.enums.HostingRegion
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.device.DeviceRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.extensions.getBooleanOrInitialize
import com.nordetia.android.legacy.intercom.usecase.IntercomUseCase
import com.nordetia.android.legacy.settings.notificationpreferences.data.NotificationPreferencesRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

@Singleton
class TopLevelSettingsRepositoryImpl @Inject constructor(
    notificationPreferencesRepository: NotificationPreferencesRepository,
    globalDataRepository: GlobalDataRepository,
    settingsRepository: SettingsRepository,
    deviceRepository: DeviceRepository,
    intercomUseCase: IntercomUseCase,
    userRepository: UserRepository,
    @DataModule.SproutActivitySharedPrefs private val prefs: SharedPreferences,
    private val dispatchers: CoroutineDispatchers
) : TopLevelSettingsRepository {

    // Internal values for preferences that are read once global data is ready
    private val _enableVideoAutoPlay = MediatorLiveData<Boolean>()
    private val _enableTrendingContent = MediatorLiveData<Boolean>()

    init {
        // Initialize video autoplay value from shared prefs when global data is ready
        _enableVideoAutoPlay.addSource(globalDataRepository.globalDataLiveData) {
            // This runs on every global data emission and ignores the emitted value, so a change
            // to global data re-reads the stored flag. The default passed for it is true.
            _enableVideoAutoPlay.value = prefs.getBooleanOrInitialize(
                "key_video_auto_play_enabled",
                true
            )
        }

        _enableTrendingContent.addSource(globalDataRepository.globalDataLiveData) { globalData ->
            val isEuOrg = globalData.userData.hostingRegion == HostingRegion.EU
            // The EU check comes first and short-circuits, so for an EU-hosted org the result is
            // false and prefs are not read. Otherwise the stored flag decides, with true passed as
            // the default.
            _enableTrendingContent.value = isEuOrg.not() && prefs.getBooleanOrInitialize(
                "key_trending_content_enabled",
                true
            )
        }
    }

    override val enableProfileConnection = globalDataRepository.globalDataLiveData.map {
        it.permissionHelper.canConnectProfiles()
    }
    /**
     * A null upstream state is shown as AllOff. asLiveData collects the flow only while the
     * LiveData has active observers.
     */
    override val allNotificationsState = notificationPreferencesRepository.allNotificationsStateFlow
        .map { it ?: SettingsRepository.State.AllOff }.asLiveData()
    override val enableTrendingContent: LiveData<Boolean> = _enableTrendingContent
    override val enableVideoAutoPlay: LiveData<Boolean> = _enableVideoAutoPlay
    override val globalPauseEnabled = settingsRepository.globalPauseStateLiveData
    override val isFunhouseUser = globalDataRepository.globalDataLiveData.map {
        it.isFunhouseUser
    }

    private val intercomUserIdFlow: Flow<String> =
        intercomUseCase.intercomUserIdFlow
            .map { it?.take(10) }
            .filterNotNull()

    /**
     * Combines the truncated Intercom id with the device and user repositories. It is collected
     * only while observed.
     */
    override val developerDataLiveData: LiveData<TopLevelSettingsRepository.DeveloperData> =
        TopLevelSettingsRepositoryImplSpecialInlinedMapClosure3(
            intercomUserIdFlow,
            deviceRepository,
            userRepository
        ).asLiveData()

    override val assetLibraryLiveData = globalDataRepository.globalDataLiveData.map {
        it.permissionHelper.hasAssetLibraryAccess()
    }

    override suspend fun toggleVideoAutoPlay(value: Boolean) {
        // LiveData.setValue must run on the main thread, so this assignment happens before
        // switching to the io dispatcher. Observers see the new value before it is persisted.
        _enableVideoAutoPlay.value = value
        withContext(dispatchers.io) {
            prefs.edit().putBoolean("key_video_auto_play_enabled", value).apply()
        }
    }

    override suspend fun toggleTrendingContent(value: Boolean) {
        // The value is assigned as given, with no hosting-region check. It stays until the next
        // global data emission recomputes it.
        _enableTrendingContent.value = value
        withContext(dispatchers.io) {
            prefs.edit().putBoolean("key_trending_content_enabled", value).apply()
        }
    }
}
