/*
 * Backs a general settings screen by passing repository LiveData for video autoplay, trending
 * content, global pause state and developer data straight through, and by deriving whether
 * trending content is shown. Each toggle handler forwards the user's choice to a repository in
 * viewModelScope, so pending work is cancelled when the ViewModel is cleared. Within this class,
 * the global pause state is fetched only by initializeGlobalPauseIfRequired.
 */
package com.nordetia.android.legacy.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.nordetia.android.core.Resource
import com.nordetia.android.core.enums.HostingRegion
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.publishing.repository.GlobalPauseRepository
import com.nordetia.android.legacy.settings.repository.TopLevelSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class SettingsGeneralViewModel @Inject constructor(
    private val repository: TopLevelSettingsRepository,
    private val globalDataRepository: GlobalDataRepository,
    private val globalPauseRepository: GlobalPauseRepository,
    private val dispatchers: CoroutineDispatchers
) : ViewModel() {

    val videoAutoplayEnabledLiveData: LiveData<Boolean> = repository.enableVideoAutoPlay

    val trendingContentEnabledLiveData: LiveData<Boolean> = repository.enableTrendingContent

    val globalPauseStateLiveData: LiveData<Resource<Boolean>> =
        globalPauseRepository.globalPauseState

    val developerDataLiveData: LiveData<TopLevelSettingsRepository.DeveloperData> =
        repository.developerDataLiveData

    val trendingContentVisible: LiveData<Boolean> =
        globalDataRepository.globalDataLiveData.map {
            // Null global data or missing userData yields true, so only an EU hosting region hides
            // trending content; for example, EU maps to false and any other region to true.
            it?.userData?.hostingRegion != HostingRegion.EU
        }

    /**
     * Runs on the io dispatcher and fetches only for a non-personal group whose permission helper
     * grants global pause; otherwise it does nothing.
     */
    fun initializeGlobalPauseIfRequired() = viewModelScope.launch(dispatchers.io) {
        val currentGroupIsPersonal =
            globalDataRepository.getGlobalData().currentGroup.is_personal
        if (currentGroupIsPersonal.not()) {
            val hasGlobalPausePermission =
                globalDataRepository.getGlobalData().permissionHelper.hasGlobalPausePermission()
            if (hasGlobalPausePermission) {
                globalPauseRepository.fetchGlobalPauseState()
            }
        }
    }

    fun onToggleVideoAutoPlay(value: Boolean) {
        // Uses the scope's default dispatcher, unlike the global pause calls, which use
        // dispatchers.io.
        viewModelScope.launch {
            repository.toggleVideoAutoPlay(value)
        }
    }

    fun onToggleTrendingContent(value: Boolean) {
        viewModelScope.launch {
            repository.toggleTrendingContent(value)
        }
    }

    fun onToggleGlobalPause(value: Boolean) {
        viewModelScope.launch(dispatchers.io) {
            globalPauseRepository.enableGlobalPause(value)
        }
    }
}
