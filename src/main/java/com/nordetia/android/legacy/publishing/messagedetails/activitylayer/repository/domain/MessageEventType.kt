/*
 * Maps event value strings and user-type tags onto a closed set of singleton event types, each
 * carrying the string resource that describes it. The Internal and External subclasses split
 * events by visibility, and values such as comment or approved appear in both, so a value alone
 * does not identify a type. findEvent resolves a value plus a user type by scanning one of three
 * private lists chosen by visibility, and returns the first match or null. List order therefore
 * decides ties.
 */
package com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain

import androidx.annotation.StringRes
import com.nordetia.android.R

/**
 * value is the event name that findEvent matches, and userType is the tag matched with it.
 * userType is nullable here so that Internal.Expired can carry null.
 */
sealed class MessageEventType(
    open val value: String,
    open val userType: String? = "",
    open @StringRes val descriptionTextResId: Int,
) {
    /**
     * Internal events use INTERNAL as userType, apart from Expired.
     */
    sealed class Internal(
        override val value: String,
        override val userType: String? = "",
        override @StringRes val descriptionTextResId: Int
    ) : MessageEventType(value, userType, descriptionTextResId) {
        object Comment :
            Internal("comment", "INTERNAL", R.string.message_details_event_internal_comment_added)

        object ApprovedByInternalUser :
            Internal("approved", "INTERNAL", R.string.message_details_event_approved)

        object ApprovedFullyByInternalUser :
            Internal("approved_fully", "INTERNAL", R.string.message_details_event_fully_approved)

        object ApprovedStepByInternalUser :
            Internal("approved_step", "INTERNAL", R.string.message_details_event_approved)

        object SkippedByInternalUser :
            Internal("skipped", "INTERNAL", R.string.message_details_event_skipped)

        object RejectedByInternalUser :
            Internal("rejected", "INTERNAL", R.string.message_details_event_rejected)

        object ResubmittedByInternalUser :
            Internal("resubmitted", "INTERNAL", R.string.message_details_event_approved)

        object Created :
            Internal("created", "INTERNAL", R.string.message_details_event_created)

        object Edited :
            Internal("edited", "INTERNAL", R.string.message_details_event_edited)

        object WorkflowDeleted :
            Internal("workflow_deleted", "INTERNAL", R.string.message_details_workflow_deleted)

        /**
         * Because userType is null, findEvent matches Expired only when the caller also passes a
         * null userType. Passing INTERNAL returns null.
         */
        object Expired :
            Internal("expired", null, R.string.message_details_event_expired)
    }

    /**
     * External narrows userType to a non-null String. The INTERNAL or EXTERNAL tag tells whether
     * an internal or an external user acted.
     */
    sealed class External(
        override val value: String,
        override val userType: String = "",
        override @StringRes val descriptionTextResId: Int
    ) : MessageEventType(value, userType, descriptionTextResId) {
        /**
         * Shares the value comment and the userType INTERNAL with Internal.Comment. Only the
         * visibility chosen in findEvent tells them apart.
         */
        object ExternalCommentByInternalUser :
            External("comment", "INTERNAL", R.string.message_details_event_external_comment_added)

        object ExternalCommentByExternalUser :
            External("comment", "EXTERNAL", R.string.message_details_event_external_comment_added)

        object ApprovedByExternalUser :
            External("approved", "EXTERNAL", R.string.message_details_event_approved)

        object ApprovedFullyByExternalUser :
            External("approved_fully", "EXTERNAL", R.string.message_details_event_fully_approved)

        object ApprovedStepByExternalUser :
            External("approved_step", "EXTERNAL", R.string.message_details_event_approved)

        object SkippedByExternalUser :
            External("skipped", "EXTERNAL", R.string.message_details_event_skipped)

        object RejectedByExternalUser :
            External("rejected", "EXTERNAL", R.string.message_details_event_rejected)
    }

    companion object {
        /**
         * Lists every Internal object and is searched when visibility is INTERNAL.
         */
        private val internalValues: MutableList<Internal> = mutableListOf(
            Internal.Comment,
            Internal.ApprovedByInternalUser,
            Internal.ApprovedFullyByInternalUser,
            Internal.ApprovedStepByInternalUser,
            Internal.SkippedByInternalUser,
            Internal.RejectedByInternalUser,
            Internal.Created,
            Internal.Edited,
            Internal.Expired,
            Internal.ResubmittedByInternalUser,
            Internal.WorkflowDeleted,
        )
        /**
         * Holds all 18 objects and is searched for any other visibility. Internal.Comment sits
         * before External.ExternalCommentByInternalUser, so findEvent("comment", null, "INTERNAL")
         * returns Internal.Comment. Reordering the list would change that result.
         */
        private val values: MutableList<MessageEventType> = mutableListOf(
            Internal.Comment,
            External.ExternalCommentByInternalUser,
            External.ExternalCommentByExternalUser,
            Internal.ApprovedByInternalUser,
            Internal.ApprovedFullyByInternalUser,
            Internal.ApprovedStepByInternalUser,
            Internal.SkippedByInternalUser,
            Internal.RejectedByInternalUser,
            External.ApprovedByExternalUser,
            External.ApprovedFullyByExternalUser,
            External.ApprovedStepByExternalUser,
            External.SkippedByExternalUser,
            External.RejectedByExternalUser,
            Internal.Created,
            Internal.Edited,
            Internal.Expired,
            Internal.ResubmittedByInternalUser,
            Internal.WorkflowDeleted,
        )

        /**
         * Lists every External object and is searched when visibility is EXTERNAL.
         */
        private val externalValues: MutableList<External> = mutableListOf(
            External.ExternalCommentByInternalUser,
            External.ExternalCommentByExternalUser,
            External.ApprovedByExternalUser,
            External.ApprovedFullyByExternalUser,
            External.ApprovedStepByExternalUser,
            External.SkippedByExternalUser,
            External.RejectedByExternalUser,
        )

        // Searches only the list for the given visibility; any other visibility searches all events.
        fun findEvent(value: String, visibility: String?, userType: String?) : MessageEventType? {
            // Visibility is compared case-sensitively, so a lower-case internal falls through to
            // the full list. For example, findEvent("approved", "EXTERNAL", "EXTERNAL") returns
            // External.ApprovedByExternalUser. The same call with userType INTERNAL finds nothing
            // in externalValues and returns null.
            return when (visibility) {
                "INTERNAL" -> internalValues.firstOrNull { it.value == value && it.userType == userType }
                "EXTERNAL" -> externalValues.firstOrNull { it.value == value && it.userType == userType }
                else -> values.firstOrNull { it.value == value && it.userType == userType }
            }
        }
    }
}
