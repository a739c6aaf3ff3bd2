/*
 * Defines what every utility bar view offers: it must fill itself from a list of UtilityBarData,
 * and it may override the two search hooks, which do nothing by default. createChip is inherited
 * for building one chip per item. It copies the item's id, title, enabled state, click action,
 * icon and active colours onto a new UtilityBarChipView. Material text padding is zeroed first and
 * widened only when an icon and a title appear together.
 */
package com.nordetia.babylon.components.view.utilitybar

import android.content.Context

import androidx.core.content.ContextCompat

import com.google.android.material.chip.Chip
import com.nordetia.babylon.components.view.chip.utilitybar.UtilityBarChipView
import com.nordetia.babylon.components.view.extensions.getUnitInPixels

interface UtilityBar {

    fun populate(utilityDataItems: List<UtilityBarData>)

    fun setSearchQuery(query: String) {}

    fun clearSearchQuery() {}

    fun createChip(context: Context, item: UtilityBarData): Chip {
        return UtilityBarChipView(context).also {
            it.id = item.viewId
            // Clear Material design padding
            it.textStartPadding = 0f
            it.textEndPadding = 0f
            // Set title
            if (item.title.isNotEmpty()) {
                it.text = item.title
            }
            // Set enabled and onClick
            it.alpha = if (item.isEnabled) 1f else 0.4f
            it.isEnabled = item.isEnabled
            it.setOnClickListener {
                item.onClick.invoke()
            }
            // Set icon
            val paddingUnit = context.resources.getUnitInPixels(8).toFloat()
            it.chipStartPadding = paddingUnit
            it.chipEndPadding = paddingUnit
            item.iconResId?.let { drawableId ->
                it.setChipIconResource(drawableId)
                if (item.title.isNotEmpty()) {
                    val itemSpacing = context.resources.getUnitInPixels(4).toFloat()
                    it.textEndPadding = itemSpacing
                    it.textStartPadding = itemSpacing
                }
            }
            // Only active chips get their background, icon tint and stroke overridden; inactive
            // ones keep the chip view's own styling.
            if (item.isActive) {
                it.setChipBackgroundColorResource(item.activeColorBackgroundId)
                // The safe call skips tinting when the chip has no icon drawable.
                it.chipIcon?.setTint(ContextCompat.getColor(context, item.activeColorId))
                it.chipStrokeWidth = 0f
            }
        }
    }
}
