/*
 * Holds two composable lambdas that each build a SettingsGeneralScreenUiState from literal values
 * and pass it to SettingsGeneralScreen with an empty trailing lambda. Every switch callback is a
 * no-op, so toggling a switch in either sample changes nothing.
 */
package com.nordetia.android.legacy.settings.ui

import androidx.compose.runtime.Composable
import com.nordetia.android.core.enums.HostingRegion
import com.nordetia.android.designsystem.common.models.SwitchUiState
import com.nordetia.android.legacy.settings.ui.models.AppInformationState
import com.nordetia.android.legacy.settings.ui.models.SettingsGeneralScreenUiState

// Sample content for the general settings screen, shown with and without the third flag set.
internal object `ComposableSingletons$SettingsGeneralScreenKt` {
  /**
   * The third argument is false here. The last switch is both unchecked and disabled.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    SettingsGeneralScreen(
      SettingsGeneralScreenUiState(
        SwitchUiState(isChecked = true, onCheckedChange = {}),
        SwitchUiState(isChecked = false, onCheckedChange = {}),
        false,
        true,
        AppInformationState("2024.11.123", "123456", "123456", "abcdef12345", HostingRegion.US),
        SwitchUiState(isChecked = false, enable = false, onCheckedChange = {}),
      ),
    ) {}
  }

  /**
   * This matches lambda-1 except that the third argument is true, so any difference between the
   * two renders comes only from that flag.
   */
  internal val `lambda-2`: @Composable () -> Unit = {
    SettingsGeneralScreen(
      SettingsGeneralScreenUiState(
        SwitchUiState(isChecked = true, onCheckedChange = {}),
        SwitchUiState(isChecked = false, onCheckedChange = {}),
        true,
        true,
        AppInformationState("2024.11.123", "123456", "123456", "abcdef12345", HostingRegion.US),
        SwitchUiState(isChecked = false, enable = false, onCheckedChange = {}),
      ),
    ) {}
  }
}
