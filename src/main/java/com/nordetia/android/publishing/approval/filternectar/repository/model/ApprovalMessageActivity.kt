/*
 * Defines the message activities an approval filter can select. Each activity has a persisted
 * string key and a display title resource. get maps a stored key back to its object and falls back
 * to Unknown for any key it does not recognize.
 */
package com.nordetia.android.publishing.approval.filternectar.repository.model

import com.nordetia.android.R

private const val KEY_CAN_APPROVE: String = "can_approve"
private const val KEY_COMMENTED_ON: String = "commented_on"
private const val KEY_MENTIONED_IN: String = "mentioned_in"

sealed class ApprovalMessageActivity {

    /**
     * The string stored and matched by get; it must stay stable for saved values to map back.
     */
    abstract val key: String

    abstract val titleResId: Int

    object CanApprove : ApprovalMessageActivity() {
        override val key: String = KEY_CAN_APPROVE
        override val titleResId: Int = R.string.approval_filter_can_approve
    }

    object CommentedOn : ApprovalMessageActivity() {
        override val key: String = KEY_COMMENTED_ON
        override val titleResId: Int = R.string.approval_filter_commented_on
    }

    object MentionedIn : ApprovalMessageActivity() {
        override val key: String = KEY_MENTIONED_IN
        override val titleResId: Int = R.string.approval_filter_mentioned_in
    }

    /**
     * The key "unknown" has no branch in get, yet get still returns Unknown for it through the
     * else case.
     */
    object Unknown : ApprovalMessageActivity() {
        override val key: String = "unknown"
        override val titleResId: Int = R.string.unknown
    }

    companion object {
        /**
         * Counts CanApprove, CommentedOn and MentionedIn, leaving Unknown out.
         */
        const val TOTAL = 3

        @JvmStatic
        fun get(key: String): ApprovalMessageActivity {
            return when (key) {
                KEY_COMMENTED_ON ->
                    CommentedOn
                KEY_CAN_APPROVE ->
                    CanApprove
                KEY_MENTIONED_IN ->
                    MentionedIn
                else -> Unknown
            }
        }
    }
}
