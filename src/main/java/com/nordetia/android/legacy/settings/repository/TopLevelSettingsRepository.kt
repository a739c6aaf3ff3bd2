/*
 * Exposes each setting as LiveData to observe, with suspend setters only for trending content and
 * video autoplay.
 */
package com.nordetia.android.legacy.settings.repository

import androidx.lifecycle.LiveData
import com.nordetia.android.core.enums.HostingRegion

interface TopLevelSettingsRepository {

    /**
     * Groups identifiers read together as developer data; only hostingRegion may be null.
     */
    data class DeveloperData(
        val intercomId: String,
        val deviceId: Int,
        val deviceToken: String,
        val hostingRegion: HostingRegion?,
    )

    val isFunhouseUser: LiveData<Boolean>

    val allNotificationsState: LiveData<SettingsRepository.State>

    val assetLibraryLiveData: LiveData<Boolean>

    val enableProfileConnection: LiveData<Boolean>

    val enableTrendingContent: LiveData<Boolean>

    val enableVideoAutoPlay: LiveData<Boolean>

    val globalPauseEnabled: LiveData<Boolean>

    /**
     * Takes the target value instead of flipping the current one, and must run inside a coroutine.
     */
    suspend fun toggleTrendingContent(value: Boolean)

    suspend fun toggleVideoAutoPlay(value: Boolean)

    val developerDataLiveData: LiveData<DeveloperData>
}
