/*
 * Turns one SwitchUiState into a Material 3 Switch, exposed as a composable lambda for the
 * publishing section.
 */
package com.nordetia.android.legacy.settings.ui

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable

import com.nordetia.android.designsystem.common.models.SwitchUiState

internal class SettingsGeneralScreenPublishingSettingsSectionClosure1x1(
    private val state: SwitchUiState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // onCheckedChange takes no argument, so the switch's new value is dropped and the owner of
        // the state decides the result.
        Switch(
            checked = state.checked,
            onCheckedChange = { state.onCheckedChange() },
            enabled = state.enabled
        )
    }
}
