/*
 * Carries selection, avatar and inline-action state for a partial row rebind.
 */
package com.nordetia.android.legacy.engagementdetail.adapter

import com.nordetia.android.legacy.action.InlineActionsViewManager

data class EngagementDetailChangePayload(val isSelected: Boolean, val avatarUrl: String, val viewManager: InlineActionsViewManager?)
