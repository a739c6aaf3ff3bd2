/*
 * Defines the fixed set of approval message activities a filter can match. Each activity pairs a
 * string key used for storage with a title string resource. get maps a key back to its object and
 * returns Unknown for any key it does not recognize, so a bad stored value never throws.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.repository.model

import androidx.annotation.StringRes
import com.nordetia.android.R

/**
 * Approval message activity keys.
 */
private const val KEY_COMMENTED_ON = "commented_on"
private const val KEY_CAN_APPROVE = "can_approve"
private const val KEY_MENTIONED_IN = "mentioned_in"

sealed class ApprovalMessageActivity {

    abstract val key: String
    @get:StringRes
    abstract val titleResId: Int

    internal object CommentedOn : ApprovalMessageActivity() {
        override val key = KEY_COMMENTED_ON
        override val titleResId = R.string.approval_filter_commented_on
    }

    internal object CanApprove : ApprovalMessageActivity() {
        override val key = KEY_CAN_APPROVE
        override val titleResId = R.string.approval_filter_can_approve
    }

    internal object MentionedIn : ApprovalMessageActivity() {
        override val key = KEY_MENTIONED_IN
        override val titleResId = R.string.approval_filter_mentioned_in
    }

    internal object Unknown : ApprovalMessageActivity() {
        override val key = "unknown"
        override val titleResId = R.string.unknown
    }

    companion object {
        /**
         * Counts CommentedOn, CanApprove and MentionedIn, but not Unknown.
         */
        const val TOTAL = 3

        @JvmStatic
        fun get(key: String) = when (key) {
            KEY_COMMENTED_ON -> CommentedOn
            KEY_CAN_APPROVE -> CanApprove
            KEY_MENTIONED_IN -> MentionedIn
            else -> Unknown
        }
    }
}
