/*
 * Concrete UtilityBarChip with defaults for everything except the click callback.
 */
package com.nordetia.android.legacy.views.chip.utilitybar

import com.nordetia.android.R

data class UtilityBarChipItem(
    override val title: String = "",
    override val onClick: () -> Unit,
    override val iconResId: Int? = null,
    override val viewId: Int = -1,
    override val isEnabled: Boolean = true,
    override val isActive: Boolean = false,
    override val activeColorId: Int = R.color.green_700,
    override val activeColorBackgroundId: Int = R.color.green_100,
    override val avatarIconResId: Int? = null,
    override val closeIconResId: Int? = null,
    override val showAvatarIcon: Boolean = false,
    override val showCloseIcon: Boolean = false,
    override val onClickCloseIcon: () -> Unit = {}
) : UtilityBarChip
