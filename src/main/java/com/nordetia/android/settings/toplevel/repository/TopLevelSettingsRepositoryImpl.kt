/*
 * Exposes top-level settings screen state as LiveData by combining global data, notification
 * preferences, settings data and the Intercom user id with two boolean flags kept in
 * SharedPreferences. Most values are read-only views derived from the injected repositories, while
 * the video auto-play and trending-content flags are the only writable ones. Both flags are reread
 * from prefs each time global data emits, and the toggle methods write prefs and push the new
 * value directly, so both paths share the same keys.
 */
package com.nordetia.android.settings.toplevel.repository

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import com.nordetia.android.application.DataModule
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.extensions.getBooleanOrInitialize
import com.nordetia.android.intercom.usecase.IntercomUseCase
import com.nordetia.android.settings.notificationpreferences.repository.NotificationPreferencesRepository
import com.nordetia.android.settings.repository.SettingsRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

@Singleton
internal class TopLevelSettingsRepositoryImpl
@Inject
constructor(
    notificationPreferencesRepository: NotificationPreferencesRepository,
    globalDataRepository: GlobalDataRepository,
    settingsRepository: SettingsRepository,
    intercomUseCase: IntercomUseCase,
    @DataModule.SproutActivitySharedPrefs private val prefs: SharedPreferences
) : TopLevelSettingsRepository {

    // Transformations.map runs its function only while the result has an active observer.
    override val enableProfileConnection: LiveData<Boolean> = Transformations.map(
        globalDataRepository.globalDataLiveData,
        TopLevelSettingsRepositoryImplEnableProfileConnectionClosure
    )

    // A null notifications state is reported as AllOff, and asLiveData collects the flow only
    // while the result is observed.
    override val allNotificationsState: LiveData<SettingsRepository.State> = notificationPreferencesRepository.allNotificationsStateFlow
        .map { it ?: SettingsRepository.State.AllOff }
        .asLiveData()

    // Each global-data emission rereads the flag from prefs with a default of true, so a value
    // written by toggleVideoAutoPlay survives later emissions.
    private val _enableVideoAutoPlay = MediatorLiveData<Boolean>().apply {
        addSource(globalDataRepository.globalDataLiveData) {
            value = prefs.getBooleanOrInitialize("key_video_auto_play_enabled", true)
        }
    }

    // Follows the same pattern as the auto-play flag, under its own key.
    private val _enableTrendingContent = MediatorLiveData<Boolean>().apply {
        addSource(globalDataRepository.globalDataLiveData) {
            value = prefs.getBooleanOrInitialize("key_trending_content_enabled", true)
        }
    }

    override val enableTrendingContent: LiveData<Boolean> = _enableTrendingContent

    override val enableVideoAutoPlay: LiveData<Boolean> = _enableVideoAutoPlay

    override val globalPauseEnabled: LiveData<Boolean> = settingsRepository.globalPauseStateLiveData

    override val isFunhouseUser: LiveData<Boolean> = Transformations.map(
        globalDataRepository.globalDataLiveData,
        TopLevelSettingsRepositoryImplIsFunhouseUserClosure
    )

    // Intercom user id, cut to its first 10 characters
    private val intercomUserIdFlow: Flow<String?> = intercomUseCase.intercomUserIdFlow
        .map { userId -> userId?.let { if (it.length > 10) it.substring(0, 10) else it } }

    // Emits whenever either global data or the shortened Intercom user id changes, and a null user
    // id becomes an empty string.
    override val developerDataLiveData: LiveData<TopLevelSettingsRepository.DeveloperData> = combine(
        globalDataRepository.globalDataFlow,
        intercomUserIdFlow,
    ) { globalData, intercomUserId ->
        val deviceId = settingsRepository.settingsDataLiveData.value?.deviceId ?: -1
        TopLevelSettingsRepository.DeveloperData(
            intercomUserId.orEmpty(),
            deviceId,
            globalData.deviceToken
        )
    }.asLiveData()

    override val assetLibraryLiveData: LiveData<Boolean> = Transformations.map(globalDataRepository.globalDataLiveData) {
        it.permissionHelper.hasAssetLibraryAccess()
    }

    // apply() writes asynchronously, so the LiveData is set directly to update observers at once,
    // and setting value must happen on the main thread.
    override fun toggleVideoAutoPlay(value: Boolean) {
        prefs.edit().putBoolean("key_video_auto_play_enabled", value).apply()
        _enableVideoAutoPlay.value = value
    }

    override fun toggleTrendingContent(value: Boolean) {
        prefs.edit().putBoolean("key_trending_content_enabled", value).apply()
        _enableTrendingContent.value = value
    }

}
