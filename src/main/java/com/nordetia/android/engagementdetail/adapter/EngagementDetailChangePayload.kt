/*
 * Carries the new selection and inline actions for a partial row rebind.
 */
package com.nordetia.android.engagementdetail.adapter

import com.nordetia.android.action.InlineActionsViewManager

data class EngagementDetailChangePayload(
    val isSelected: Boolean,
    val viewManager: InlineActionsViewManager?
)
