/*
 * Shows a SwitchUiState as a Material 3 Switch, wrapped as a composable lambda object.
 */
package com.nordetia.android.legacy.settings.ui

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable

import com.nordetia.android.designsystem.common.models.SwitchUiState

internal class SettingsGeneralScreenPublishingSettingsSectionClosure1x2x2(
    private val state: SwitchUiState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Tapping only notifies the state, and what is drawn follows state.checked, not the tapped
        // value.
        Switch(
            checked = state.checked,
            onCheckedChange = { state.onCheckedChange() },
            enabled = state.enabled
        )
    }
}
