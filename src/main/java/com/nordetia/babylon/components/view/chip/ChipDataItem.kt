/*
 * Immutable ChipData holder whose defaults give an untitled chip with no icons and no-op click
 * handlers.
 */
package com.nordetia.babylon.components.view.chip

/**
 * Every property has a default, so callers name only the fields that differ.
 */
data class ChipDataItem(
    override val title: String = "",
    override val onClick: () -> Unit = {},
    override val avatarIconResId: Int? = null,
    override val closeIconResId: Int? = null,
    override val showAvatarIcon: Boolean = false,
    override val showCloseIcon: Boolean = false,
    override val onClickCloseIcon: () -> Unit = {},
) : ChipData
