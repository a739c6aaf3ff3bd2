/*
 * Closed set of filter pages reachable from the digest. Each carries the string resource that the
 * general sheet shows as its toolbar title when that page opens.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general

import com.nordetia.android.R

sealed class ApprovalFilterNavItem {
    abstract val titleResId: Int

    object MessageTypes : ApprovalFilterNavItem() {
        override val titleResId = R.string.message_types
    }
    object Workflows : ApprovalFilterNavItem() {
        override val titleResId = R.string.workflows
    }
    object MessageActivities : ApprovalFilterNavItem() {
        override val titleResId = R.string.message_activities
    }
    object Authors : ApprovalFilterNavItem() {
        override val titleResId = R.string.authors
    }
}
