/*
 * Backs a developer settings screen by exposing state from injected use cases and the user
 * repository, and forwarding each user action to the matching use case. Creating the view model
 * starts loading the Pendo/Fullstory info, which later appears through pendoInfoState. The base
 * URL and info flows are the use cases' own StateFlows, passed through unchanged. The route list
 * and the mapped hosting region are the only state built here.
 */
package com.nordetia.android.devsettings.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordetia.android.core.enums.HostingRegion
import com.nordetia.android.devsettings.domain.ChangeBaseUrlUseCase
import com.nordetia.android.devsettings.domain.FeatureFlagsUseCase
import com.nordetia.android.devsettings.domain.PendoFullstoryUseCase
import com.nordetia.android.devsettings.domain.SetHostingRegionUseCase
import com.nordetia.android.devsettings.domain.SsoExpirationUseCase
import com.nordetia.android.legacy.data.repository.user.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DevSettingsViewModel @Inject constructor(
    private val featureFlagsUseCase: FeatureFlagsUseCase,
    private val changeBaseUrlUseCase: ChangeBaseUrlUseCase,
    private val ssoExpirationUseCase: SsoExpirationUseCase,
    private val pendoFullstoryUseCase: PendoFullstoryUseCase,
    private val setHostingRegionUseCase: SetHostingRegionUseCase,
    userRepository: UserRepository
) : ViewModel() {

    init {
        // Starts once per view model instance and is cancelled when viewModelScope is cleared; any
        // result arrives through pendoInfoState, not from this call.
        viewModelScope.launch { pendoFullstoryUseCase.getInfo() }
    }

    /**
     * Holds every Screen entry except the dev settings screen itself, so only child routes are
     * listed; nothing in this class changes it.
     */
    private val _childScreensState = MutableStateFlow<List<Screen>>(Screen.entries.filter { it != Screen.DevSettingsScreen })
    val routesState: StateFlow<List<Screen>> = _childScreensState.asStateFlow()
    val baseUrlState: StateFlow<String> = changeBaseUrlUseCase.baseUrlState
    val pendoInfoState: StateFlow<String> = pendoFullstoryUseCase.infoState

    @Deprecated("Remove/move this when migrating in ANDROID-7397. We should also not default hosting region anywhere. If it is null we should not display or display an error.")
    val hostingRegionState: Flow<HostingRegion> = userRepository.getUserFlow().map { it?.hostingRegion ?: HostingRegion.US }

    fun setBaseUrl(url: String) {
        changeBaseUrlUseCase.setBaseUrl(url)
    }

    fun resetUrl() {
        changeBaseUrlUseCase.resetUrl()
    }

    fun expireSsoInFiveMinutes() {
        ssoExpirationUseCase.expireInFiveMinutes()
    }

    fun expireSsoNow() {
        ssoExpirationUseCase.expireNow()
    }

    fun setHostingRegion(hostingRegion: HostingRegion) {
        // Runs in viewModelScope, so an unfinished update is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            setHostingRegionUseCase(hostingRegion)
        }
    }
}
