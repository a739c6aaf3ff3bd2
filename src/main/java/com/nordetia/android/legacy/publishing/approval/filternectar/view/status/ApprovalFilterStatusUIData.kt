/*
 * Row models for the status filter list; each of the two statuses carries its title, an icon
 * drawable resource and whether it is currently selected.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.status

import androidx.annotation.DrawableRes

sealed class ApprovalFilterStatusUIData {
    data class NeedsApproval(val title: String, @DrawableRes val iconResId: Int, val isSelected: Boolean) :
        ApprovalFilterStatusUIData()

    data class Rejected(val title: String, @DrawableRes val iconResId: Int, val isSelected: Boolean) :
        ApprovalFilterStatusUIData()
}
