/*
 * Holds the flags and resource ids that decide which toolbar menu items show and which icons they
 * use.
 */
package com.nordetia.android.main2.repository.model

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

data class ToolbarMenuItemsData(
    val showNotificationCenter: Boolean,
    @DrawableRes val notificationCenterIconResId: Int,
    val showTwitterSearch: Boolean,
    @IdRes val searchResId: Int,
    val showDeveloperSettings: Boolean
)
