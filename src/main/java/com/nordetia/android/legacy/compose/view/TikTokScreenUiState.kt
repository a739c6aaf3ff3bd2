/*
 * Holds one Compose switch state per TikTok option. Each defaults to unchecked with a no-op change
 * handler and true as its second positional argument.
 */
package com.nordetia.android.legacy.compose.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.nordetia.android.designsystem.common.models.SwitchUiState

data class TikTokScreenUiState(
    val disableCommentState: MutableState<SwitchUiState> = mutableStateOf(
        SwitchUiState(
            checked = false,
            true,
            onCheckedChange = {})
    ),
    val disableDuetState: MutableState<SwitchUiState> = mutableStateOf(
        SwitchUiState(
            checked = false,
            true,
            onCheckedChange = {})
    ),
    val disableStitchState: MutableState<SwitchUiState> = mutableStateOf(
        SwitchUiState(
            checked = false,
            true,
            onCheckedChange = {})
    )
)
