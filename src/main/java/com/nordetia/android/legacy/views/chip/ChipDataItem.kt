/*
 * A plain value holder for ChipData. Its defaults give an empty title, no icons and callbacks that
 * do nothing.
 */
package com.nordetia.android.legacy.views.chip

data class ChipDataItem(
    override val title: String = "",
    override val onClick: () -> Unit = {},
    override val avatarIconResId: Int? = null,
    override val closeIconResId: Int? = null,
    override val showAvatarIcon: Boolean = false,
    override val showCloseIcon: Boolean = false,
    override val onClickCloseIcon: () -> Unit = {}
) : ChipData
