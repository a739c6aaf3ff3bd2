/*
 * Builds a Material Chip from ChipData in one pass, setting text, paddings, icons and listeners.
 * The text padding depends on whether an avatar icon and a title are both present.
 */
package com.nordetia.babylon.components.view.chip

import android.content.Context
import com.google.android.material.chip.Chip
import com.nordetia.babylon.components.view.extensions.getUnitInPixels

fun ChipData.createChip(context: Context): Chip {
    return Chip(context).apply {
        // Text padding starts at zero and is widened only when an avatar icon sits beside a title.
        val zeroPadding = 0F
        textEndPadding = zeroPadding
        textStartPadding = zeroPadding

        // An empty title leaves the chip's text unset, which gives an icon-only chip.
        if (title.isNotEmpty()) {
            text = title
        }

        setOnClickListener { onClick() }

        // Both chip edges get the pixel size of 8 units from getUnitInPixels.
        val chipPadding = context.resources.getUnitInPixels(8).toFloat()
        chipStartPadding = chipPadding
        chipEndPadding = chipPadding

        avatarIconResId?.let { iconResId ->
            setChipIconResource(iconResId)

            // Space the text away from the avatar only when there is text
            if (title.isNotEmpty()) {
                val iconPadding = context.resources.getUnitInPixels(4).toFloat()
                textStartPadding = iconPadding
                textEndPadding = iconPadding
            }
        }

        closeIconResId?.let { iconResId ->
            setCloseIconResource(iconResId)
        }
        // Visibility follows showCloseIcon alone, and the close listener is attached only when the
        // icon is shown.
        isCloseIconVisible = showCloseIcon
        if (showCloseIcon) {
            setOnCloseIconClickListener { onClickCloseIcon() }
        }
    }
}
