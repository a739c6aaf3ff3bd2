/*
 * Holds a fixed composable lambda rendering a Switch that is always shown unchecked.
 */
package com.nordetia.android.legacy.settings.ui.components

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable

internal object ComposableSingletonsSettingsListItemKtClosure7 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The empty callback drops every change request, so the state never moves from false.
        Switch(
            checked = false,
            onCheckedChange = {
            }
        )
    }
}
