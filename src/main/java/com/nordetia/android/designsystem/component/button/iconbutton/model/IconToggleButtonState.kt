package com.nordetia.android.designsystem.component.button.iconbutton.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Icon Toggle State Definition
 *
 * Notes: if not execute icon or contentDescription are not expected by the client, these values should be the same as their executed counter-part
 */
data class IconToggleButtonState(
    @DrawableRes val executedIcon: Int,
    @StringRes val executedContentDescription: Int,
    @DrawableRes val notExecutedIcon: Int,
    @StringRes val notExecutedContentDescription: Int,
    val hasExecuted: Boolean = false
)
