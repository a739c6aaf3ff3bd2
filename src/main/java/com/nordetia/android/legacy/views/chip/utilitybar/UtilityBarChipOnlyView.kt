/*
 * A horizontal scroll view that shows utility bar items as chips in an inflated chip group. Each
 * call to populate replaces the current chips.
 */
package com.nordetia.android.legacy.views.chip.utilitybar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import com.google.android.material.chip.Chip
import com.nordetia.android.databinding.UtilityBarChipOnlyViewBinding
import com.nordetia.android.legacy.views.utilitybar.UtilityBar
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData

class UtilityBarChipOnlyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr), UtilityBar {

    /**
     * Inflated with attach set to true, so the layout is added as a child of this scroll view
     * during construction.
     */
    val binding: UtilityBarChipOnlyViewBinding = UtilityBarChipOnlyViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override fun populate(utilityDataItems: List<UtilityBarData>) {
        // Clearing first makes repeated calls replace the chips instead of adding to them.
        binding.chipGroup.removeAllViews()
        setupChips(utilityDataItems)
    }

    private fun setupChips(utilityDataItems: List<UtilityBarData>) {
        utilityDataItems.map { data: UtilityBarData -> createChip(context, data) }
            .forEach { chip: Chip -> binding.chipGroup.addView(chip) }
    }

}
