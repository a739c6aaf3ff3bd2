/*
 * Immutable snapshot of the general settings screen: switch states, a pause-all loading flag,
 * trending visibility and optional app information.
 */
package com.nordetia.android.legacy.settings.ui.models

import com.nordetia.android.designsystem.common.models.SwitchUiState

/**
 * Only the last two properties have defaults, so every other property must be passed at
 * construction.
 */
data class SettingsGeneralScreenUiState(
    val videoAutoplaySwitchUiState: SwitchUiState,
    val showTrendingContentSwitchUiState: SwitchUiState,
    val isPauseAllLoading: Boolean,
    val isTrendingContentVisible: Boolean,
    val appInformationState: AppInformationState? = null,
    val pauseAllMessagesSwitchUiState: SwitchUiState? = null, // defaults to null
)
