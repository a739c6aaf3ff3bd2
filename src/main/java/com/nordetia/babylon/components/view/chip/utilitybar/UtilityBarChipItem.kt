/*
 * Immutable UtilityBarChip holder that combines chip fields with utility bar fields. Only onClick
 * lacks a default, so every item must supply a click handler.
 */
package com.nordetia.babylon.components.view.chip.utilitybar

import android.view.View
import com.nordetia.babylon.components.R

data class UtilityBarChipItem(
    override val title: String = "",
    override val onClick: () -> Unit,
    override val iconResId: Int? = null,
    override val viewId: Int = View.NO_ID,
    override val isEnabled: Boolean = true,
    override val isActive: Boolean = false,
    override val activeColorId: Int = R.color.green_700,
    override val activeColorBackgroundId: Int = R.color.green_100,

    override val avatarIconResId: Int? = null,
    override val closeIconResId: Int? = null,
    override val showAvatarIcon: Boolean = false,
    override val showCloseIcon: Boolean = false,
    override val onClickCloseIcon: () -> Unit = {},
) : UtilityBarChip
