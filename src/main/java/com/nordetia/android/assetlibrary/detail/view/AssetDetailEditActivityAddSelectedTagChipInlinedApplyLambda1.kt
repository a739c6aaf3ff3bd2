/*
 * Click listener tied to one tag chip: on click it removes that chip from the tags chip group and
 * tells the view model to drop the matching tag.
 */
package com.nordetia.android.assetlibrary.detail.view

import android.view.View
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.nordetia.android.R
import com.nordetia.android.models.Tag

/**
 * View listener for removing tags
 */
internal class AssetDetailEditActivityAddSelectedTagChipInlinedApplyLambda1(
    private val chip: Chip,
    private val activity: AssetDetailEditActivity,
    private val tag: Tag
) : View.OnClickListener {
    override fun onClick(view: View) {
        (activity.findViewById(R.id.tags_chip_group) as ChipGroup).removeView(chip)
        // The chip and the tag are captured together at construction, so the view removed and the
        // model entry removed always belong to the same tag.
        activity.viewModel.removeTag(tag)
    }
}
