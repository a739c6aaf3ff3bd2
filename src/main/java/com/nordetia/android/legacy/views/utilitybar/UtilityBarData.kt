/*
 * Describes one bar entry: its state, view id, label, optional icon, the colours used when active,
 * and its click action.
 */
package com.nordetia.android.legacy.views.utilitybar

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

interface UtilityBarData {
    val isActive: Boolean
    val isEnabled: Boolean
    val viewId: Int
    val title: String
    @get:DrawableRes val iconResId: Int?
    @get:ColorRes val activeColorId: Int
    @get:ColorRes val activeColorBackgroundId: Int
    val onClick: () -> Unit
}
