/*
 * Describes a clickable settings row whose title is a resource id and whose shown status is a
 * SettingsRepository.State.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui.model

import androidx.annotation.StringRes
import com.nordetia.android.legacy.settings.repository.SettingsRepository

data class ManageAllRowItemState(
    @StringRes val title: Int,
    val state: SettingsRepository.State,
    val onClick: () -> Unit,
)
