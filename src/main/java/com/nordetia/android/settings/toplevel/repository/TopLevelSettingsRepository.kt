/*
 * Data contract for the top-level settings screen: read-only LiveData flags and developer details
 * to observe, plus two setters for trending content and video autoplay.
 */
package com.nordetia.android.settings.toplevel.repository

import androidx.lifecycle.LiveData
import com.nordetia.android.settings.repository.SettingsRepository

interface TopLevelSettingsRepository {
    /**
     * Groups the three developer identifiers so they arrive together in one LiveData emission.
     */
    data class DeveloperData(
            val intercomId: String,
            val deviceId: Int,
            val deviceToken: String
    )
    val isFunhouseUser: LiveData<Boolean>
    val enableProfileConnection: LiveData<Boolean>
    val enableTrendingContent: LiveData<Boolean>
    val enableVideoAutoPlay: LiveData<Boolean>
    val assetLibraryLiveData: LiveData<Boolean>
    val developerDataLiveData: LiveData<DeveloperData>
    val allNotificationsState: LiveData<SettingsRepository.State>
    val globalPauseEnabled: LiveData<Boolean>
    fun toggleTrendingContent(value : Boolean)
    fun toggleVideoAutoPlay(value: Boolean)
}
