/*
 * Builds a Material Chip from any ChipData, setting its text, paddings, icons and both click
 * callbacks from that data's properties.
 */
package com.nordetia.android.legacy.views.chip

import android.content.Context
import com.google.android.material.chip.Chip
import com.nordetia.android.legacy.views.extensions.getUnitInPixels

fun ChipData.createChip(context: Context): Chip =
    Chip(context).also { chip ->
        chip.textEndPadding = 0F
        chip.textStartPadding = 0F
        // An empty title leaves the chip's text unset rather than setting it to an empty string.
        if (title.isNotEmpty()) chip.text = title
        chip.setOnClickListener { onClick() }
        chip.chipStartPadding = context.resources.getUnitInPixels(8).toFloat()
        chip.chipEndPadding = context.resources.getUnitInPixels(8).toFloat()
        avatarIconResId?.let {
            chip.setChipIconResource(it)
            // Text padding is widened only when the chip has both an avatar icon and a title.
            // Otherwise the zero paddings set above stay in place.
            if (title.isNotEmpty()) {
                val padding = context.resources.getUnitInPixels(4).toFloat()
                chip.textStartPadding = padding
                chip.textEndPadding = padding
            }
        }
        closeIconResId?.let { chip.setCloseIconResource(it) }
        chip.isCloseIconVisible = showCloseIcon
        if (showCloseIcon) chip.setOnCloseIconClickListener { onClickCloseIcon() }
    }
