/*
 * Describes one toggle row: its title resource, current switch state and change callback.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui.model

import androidx.annotation.StringRes

data class CardRowItemState(
    @StringRes val title: Int,
    val isEnabled: Boolean = false,
    val onToggle: (Boolean) -> Unit,
)
