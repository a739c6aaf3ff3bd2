/*
 * Renders a SwitchUiState as a Material 3 Switch, packaged as a composable lambda object.
 */
package com.nordetia.android.legacy.settings.ui

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable

import com.nordetia.android.designsystem.common.models.SwitchUiState

internal class SettingsGeneralScreenDisplaySettingsSectionClosure1x1(
    private val state: SwitchUiState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The new Boolean from Switch is ignored, and the thumb moves only once state.checked
        // changes.
        Switch(
            checked = state.checked,
            onCheckedChange = { state.onCheckedChange() },
            enabled = state.enabled
        )
    }
}
