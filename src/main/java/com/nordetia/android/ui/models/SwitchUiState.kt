/*
 * Holds a switch's state; enabled defaults to true, and the change callback gets no argument, so
 * the handler must work out the new checked value.
 */
package com.nordetia.android.ui.models

data class SwitchUiState(
    val checked: Boolean,
    val enabled: Boolean = true,
    val onCheckedChange: () -> Unit
)
