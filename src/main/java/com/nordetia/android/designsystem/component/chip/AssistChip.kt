/*
 * Wraps the Material 3 AssistChip, passing every parameter through unchanged and setting only its
 * colors, which come from ChipDefaults.assistChipIconColors and cannot be overridden by callers.
 */
package com.nordetia.android.designsystem.component.chip

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.nordetia.android.designsystem.annotation.DesignSystem

/**
 * Material 3 assist chip styled with the design system chip colors.
 */
@DesignSystem
@Composable
fun AssistChip(
    onClick: () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null
) {
    // The fully qualified name is needed because this function has the same simple name; an
    // unqualified call would resolve to this wrapper and recurse.
    androidx.compose.material3.AssistChip(
        onClick = onClick,
        label = label,
        modifier = modifier,
        enabled = enabled,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        colors = ChipDefaults.assistChipIconColors
    )
}
