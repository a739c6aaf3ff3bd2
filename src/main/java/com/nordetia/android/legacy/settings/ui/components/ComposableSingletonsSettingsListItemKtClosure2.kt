/*
 * Holds a fixed composable lambda that draws one Switch, passed as the end slot of the last sample
 * row.
 */
package com.nordetia.android.legacy.settings.ui.components

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable

internal object ComposableSingletonsSettingsListItemKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The hard-coded false state means the switch always renders off.
        Switch(
            checked = false,
            onCheckedChange = {}
        )
    }
}
