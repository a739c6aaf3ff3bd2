package com.nordetia.android.legacy.settings.ui

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.nordetia.android.core.Resource
import com.nordetia.android.designsystem.common.models.SwitchUiState
import com.nordetia.android.legacy.publishing.util.Status
import com.nordetia.android.legacy.settings.repository.TopLevelSettingsRepository
import com.nordetia.android.legacy.settings.ui.models.AppInformationState
import com.nordetia.android.legacy.settings.ui.models.SettingsGeneralScreenUiState
import com.nordetia.android.legacy.settings.viewmodel.SettingsGeneralViewModel

/**
 * The general settings screen for the observed values of [SettingsGeneralViewModel] (the
 * activity's instance): each switch flips its setting through the view model, and back finishes
 * the activity. The pause-all row only shows once a global pause state has been loaded, and the
 * app information section once developer data is there.
 */
@Composable
fun SettingsGeneralContent(
    context: Context,
    videoAutoplayEnabled: Boolean,
    trendingContentEnabled: Boolean,
    developerData: TopLevelSettingsRepository.DeveloperData?,
    appVersion: String,
    globalPauseState: Resource<Boolean>?,
    trendingContentVisible: Boolean,
) {
    val viewModel: SettingsGeneralViewModel = viewModel()
    val isPauseAllLoading = globalPauseState?.status == Status.LOADING
    val globalPauseEnabled = globalPauseState?.data == true
    SettingsGeneralScreen(
        state = SettingsGeneralScreenUiState(
            videoAutoplaySwitchUiState = SwitchUiState(videoAutoplayEnabled) {
                viewModel.onToggleVideoAutoPlay(!videoAutoplayEnabled)
            },
            showTrendingContentSwitchUiState = SwitchUiState(trendingContentEnabled) {
                viewModel.onToggleTrendingContent(!trendingContentEnabled)
            },
            isPauseAllLoading = isPauseAllLoading,
            isTrendingContentVisible = trendingContentVisible,
            appInformationState = developerData?.let {
                AppInformationState(appVersion, it.intercomId, it.deviceId.toString(), it.deviceToken, it.hostingRegion)
            },
            pauseAllMessagesSwitchUiState = globalPauseState?.let {
                SwitchUiState(globalPauseEnabled, enabled = !isPauseAllLoading) {
                    viewModel.onToggleGlobalPause(!globalPauseEnabled)
                }
            },
        ),
        onBack = { (context as? Activity)?.finish() }
    )
}
