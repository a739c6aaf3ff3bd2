/*
 * Holds one fixed composable lambda that renders a Switch with a constant off state and no
 * reaction to input.
 */
package com.nordetia.android.legacy.settings.ui.components

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable

internal object ComposableSingletonsSettingsListItemKtClosure5 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Nothing updates checked, so toggling has no visible effect.
        Switch(
             checked= false,
             onCheckedChange= {
            }
        )
    }
}
