/*
 * Holds one immutable snapshot of which toolbar actions to show and which icons they use.
 */
package com.nordetia.android.legacy.main2.repository.model

import androidx.annotation.DrawableRes

data class ToolbarMenuItemsData (
    val showNotificationCenter: Boolean,
    val notificationCenterIconResId: Int,
    val showTwitterSearch: Boolean,
    @DrawableRes val searchResId: Int,
    val showDeveloperSettings: Boolean
)
