/*
 * Rows for the status list, submitted to the adapter in lists. Each of the two variants carries a
 * title, a drawable resource icon and a selected flag.
 */
package com.nordetia.android.publishing.approval.filternectar.view.status

import androidx.annotation.DrawableRes

sealed class ApprovalFilterStatusUIData {
    data class NeedsApproval(
        val title: String,
        @DrawableRes val iconResId: Int,
        val isSelected: Boolean
    ) : ApprovalFilterStatusUIData()

    data class Rejected(
        val title: String,
        @DrawableRes val iconResId: Int,
        val isSelected: Boolean
    ) : ApprovalFilterStatusUIData()
}
