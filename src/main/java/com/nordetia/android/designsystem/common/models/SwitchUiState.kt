/*
 * Switch state with its toggle callback; enabled defaults to true.
 */
package com.nordetia.android.designsystem.common.models

data class SwitchUiState(
    val checked: Boolean,
    val enabled: Boolean = true,
    val onCheckedChange: () -> Unit
)
