/*
 * Wraps the Material 3 checkbox so every caller gets the design system's checkbox colors, passing
 * the other arguments straight through.
 */
package com.nordetia.android.designsystem.component.control

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.nordetia.android.designsystem.annotation.DesignSystem

/**
 * Custom styled version of composable [Checkbox].
 */
@DesignSystem
@Composable
fun Checkbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit),
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The colors come from ControlsDefaults and are read during composition, so they follow the
    // current theme.
    androidx.compose.material3.Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = ControlsDefaults.checkboxColors
    )
}
