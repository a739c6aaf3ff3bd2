/*
 * Holds one fixed composable lambda that draws a single Switch; another file passes it as a list
 * item's end slot.
 */
package com.nordetia.android.legacy.settings.ui.components

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable

internal object ComposableSingletonsSettingsListItemKtClosure17 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Checked is fixed at false and the callback is empty, so the switch stays off.
        Switch(
            checked = false,
            onCheckedChange = {}
        )
    }
}
