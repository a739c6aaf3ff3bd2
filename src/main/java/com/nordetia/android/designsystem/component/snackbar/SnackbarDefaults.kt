/*
 * Supplies snackbar colours from the current MaterialTheme colour scheme. Each getter is
 * composable, so it must be read inside composition and follows theme changes.
 */
package com.nordetia.android.designsystem.component.snackbar

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object SnackbarDefaults {
    val snackbarContainerColor: Color
        @Composable get() = MaterialTheme.colorScheme.surfaceContainerHigh
    val snackbarContentColor: Color
        @Composable get() = MaterialTheme.colorScheme.onSurface
    val snackbarActionLabelColor: Color
        @Composable get() = MaterialTheme.colorScheme.primary
    /**
     * These icon tints are used only by SnackbarType. The info tint is the same primary colour as
     * the action label.
     */
    val successSnackbarIconTint: Color
        @Composable get() = MaterialTheme.colorScheme.tertiary
    val infoSnackbarIconTint: Color
        @Composable get() = MaterialTheme.colorScheme.primary
    val errorSnackbarIconTint: Color
        @Composable get() = MaterialTheme.colorScheme.error
}
