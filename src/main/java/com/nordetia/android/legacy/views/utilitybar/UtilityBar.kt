/*
 * Defines a contract for a bar that is filled from a list of UtilityBarData items and can take a
 * search query, plus a default builder that turns one item into a styled, clickable Chip. The
 * query methods do nothing unless an implementer overrides them.
 */
package com.nordetia.android.legacy.views.utilitybar

import android.content.Context

import androidx.core.content.ContextCompat

import com.google.android.material.chip.Chip
import com.nordetia.android.legacy.views.chip.utilitybar.UtilityBarChipView
import com.nordetia.android.legacy.views.extensions.getUnitInPixels

interface UtilityBar {
    fun populate(utilityDataItems: List<UtilityBarData>)
    fun clearSearchQuery() = Unit
    fun setSearchQuery(query: String) = Unit

    /**
     * Icon padding is applied after the base padding, so an icon that has a title replaces the
     * zero text padding. Active styling runs last, and inactive chips keep their default colours.
     */
    fun createChip(context: Context, item: UtilityBarData): Chip = UtilityBarChipView(context).apply {
        id = item.viewId
        setTextEndPadding(0f)
        setTextStartPadding(0f)

        if (item.title.isNotEmpty()) {
            text = item.title
        }

        alpha = if (item.isEnabled) 1.0f else 0.4f
        isEnabled = item.isEnabled

        setOnClickListener { item.onClick.invoke() }

        context.resources.getUnitInPixels(8).toFloat().run {
            setChipStartPadding(this)
            setChipEndPadding(this)
        }

        item.iconResId?.let {
            this.setChipIconResource(it)

            // Spacing between the icon and the title
            if (item.title.isNotEmpty()) {
                context.resources.getUnitInPixels(4).toFloat()
                    .also {
                        setTextEndPadding(it)
                        setTextStartPadding(it)
                    }
            }
        }

        if (item.isActive) {
            setChipBackgroundColorResource(item.activeColorBackgroundId)
            chipIcon?.setTint(ContextCompat.getColor(context, item.activeColorId))
            chipStrokeWidth = 0f
        }
    }
}
