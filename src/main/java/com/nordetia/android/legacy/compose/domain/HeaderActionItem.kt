/*
 * Describes a header action: icon resource, two labels, enabled state and optional click event.
 */
package com.nordetia.android.legacy.compose.domain

class HeaderActionItem (
    val iconResId: Int,
    val primaryLabel: Label = Label.SimpleString(),
    val secondaryLabel: Label = Label.Empty(),
    val isEnabled: Boolean = true,
    val clickEvent: ClickEvent? = null
)
