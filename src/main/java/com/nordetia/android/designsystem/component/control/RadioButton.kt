/*
 * Wraps the Material 3 radio button with the shared selected color from ControlsDefaults, keeping
 * the caller's state and click handling.
 */
package com.nordetia.android.designsystem.component.control

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.nordetia.android.designsystem.annotation.DesignSystem

/**
 * Custom styled version of composable [RadioButton].
 */
@DesignSystem
@Composable
fun RadioButton(
    selected: Boolean,
    onClick: (() -> Unit),
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // A click only calls onClick, so the caller must update selected itself.
    androidx.compose.material3.RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ControlsDefaults.radioButtonColors
    )
}
