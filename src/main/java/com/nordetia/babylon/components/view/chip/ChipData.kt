/*
 * Describes a chip's text, icons and click handlers; createChip reads these to build a Material
 * Chip.
 */
package com.nordetia.babylon.components.view.chip

interface ChipData {
    val title: String
    val onClick: () -> Unit

    val avatarIconResId: Int?
    val closeIconResId: Int?

    val showAvatarIcon: Boolean
    val showCloseIcon: Boolean

    val onClickCloseIcon: () -> Unit
}
