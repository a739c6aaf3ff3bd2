package com.nordetia.android.designsystem.component.button.iconbutton.model

import androidx.annotation.DrawableRes

/**
 * Immutable button state dataclass for an Icon button
 */
data class IconButtonState(
    @DrawableRes val iconRes: Int,
    val onClick: () -> Unit,
    val isEnabled: Boolean = true,
    val contentDescription: Int? = null
)
