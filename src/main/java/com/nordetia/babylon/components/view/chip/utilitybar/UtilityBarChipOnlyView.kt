/*
 * A FrameLayout that inflates a layout holding a ChipGroup and fills that group with one chip per
 * UtilityBarData item, in list order. The chips come from createChip, which defers to the
 * UtilityBar default. The search calls also go straight to the UtilityBar defaults. Every
 * constructor must inflate before populate runs, or the chip group lookup finds nothing.
 */
package com.nordetia.babylon.components.view.chip.utilitybar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.nordetia.babylon.components.R
import com.nordetia.babylon.components.view.utilitybar.UtilityBar
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData

/**
 * A simple view that lays out a Utility Bar with Chips only.  No search.
 */
class UtilityBarChipOnlyView : FrameLayout,
    UtilityBar {
    override fun populate(utilityDataItems: List<UtilityBarData>) {
        // Clearing first makes each populate call replace the previous chips instead of appending
        // to them.
        findViewById<ChipGroup>(R.id.chip_group).removeAllViews()
        setupChips(utilityDataItems)
    }

    override fun createChip(
        context: Context,
        item: UtilityBarData
    ): Chip {
        return super<UtilityBar>.createChip(context, item)
    }

    override fun setSearchQuery(query: String) {
        super<UtilityBar>.setSearchQuery(query)
    }

    override fun clearSearchQuery() {
        super<UtilityBar>.clearSearchQuery()
    }

    constructor(context: Context) : super(context) {
        // Inflating with this as the root attaches the layout's views as children, which is what
        // lets findViewById reach R.id.chip_group later.
        View.inflate(context, R.layout.utility_bar_chip_only_view, this)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(
        context,
        attrs
    ) {
        View.inflate(context, R.layout.utility_bar_chip_only_view, this)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.utility_bar_chip_only_view, this)
    }

    private fun setupChips(utilityDataItems: List<UtilityBarData>) {
        // map builds every chip before any is added, so a createChip failure leaves the group
        // empty rather than half filled.
        utilityDataItems.map { createChip(context, it) }.forEach { findViewById<ChipGroup>(R.id.chip_group).addView(it) }
    }
}
