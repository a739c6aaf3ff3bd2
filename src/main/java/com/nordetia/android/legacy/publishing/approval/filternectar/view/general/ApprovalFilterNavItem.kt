/*
 * Names the pages the approval filter can open, each with a string resource for its title; the
 * general sheet puts it on its toolbar for every page except Authors, which opens as a dialog.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general

import com.nordetia.android.R

sealed class ApprovalFilterNavItem {
    abstract val titleResId: Int

    object Authors : ApprovalFilterNavItem() {
        override val titleResId: Int = R.string.authors
    }
    object MessageTypes : ApprovalFilterNavItem() {
        override val titleResId: Int = R.string.message_types
    }
    object MessageActivities : ApprovalFilterNavItem() {
        override val titleResId: Int = R.string.message_activities
    }
    object Workflows : ApprovalFilterNavItem() {
        override val titleResId: Int = R.string.workflows
    }
}
