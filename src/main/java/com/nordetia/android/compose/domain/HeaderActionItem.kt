/*
 * Describes a header action by its icon, two labels, an enabled flag and an optional click event.
 * By default it has a SimpleString primary label, an Empty secondary label, is enabled, and has no
 * click event.
 */
package com.nordetia.android.compose.domain

import androidx.annotation.DrawableRes

class HeaderActionItem(
    @DrawableRes val iconResId: Int,
    val primaryLabel: Label = Label.SimpleString(),
    val secondaryLabel: Label = Label.Empty(),
    val isEnabled: Boolean = true,
    val clickEvent: ClickEvent? = null
)
