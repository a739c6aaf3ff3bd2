/*
 * Turns the message types and message activities enabled in an ApprovalConfigDTO into the string
 * values sent as URL parameters. Each getter walks one collection from the config, maps each
 * recognised entry to its constant and drops entries that have no mapping. The two getters share
 * no state and can be called in any order.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.repository.api

import com.nordetia.android.legacy.publishing.approval.filternectar.repository.model.ApprovalConfigDTO
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.model.ApprovalMessageActivity
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType
import javax.inject.Inject

private const val PARAM_MESSAGE_TYPE_QUEUED = "queued"

private const val PARAM_MESSAGE_TYPE_DRAFTED = "draft"

private const val PARAM_MESSAGE_TYPE_SCHEDULED = "scheduled"

private const val PARAM_MESSAGE_ACTIVITY_CAN_APPROVE = "can_approve"

private const val PARAM_MESSAGE_ACTIVITY_COMMENTED_ON = "commented_on"

private const val PARAM_MESSAGE_ACTIVITY_MENTIONED_IN = "mentioned_in"

class ApprovalConfigAPIParamsMapper @Inject constructor()
{
    /**
     * Example: enabled activities CanApprove, MentionedIn and Unknown give the set can_approve,
     * mentioned_in. An empty collection gives an empty set, and toSet merges duplicates while
     * keeping the order in which values were first seen.
     */
    fun getMessageActivityUrlParams(config: ApprovalConfigDTO): Set<String>
    {
        val messageActivityUrlParams = mutableListOf<String>()

        val activityList = config.enabledMessageActivities.toList()
        // Unknown entries are dropped here, before the when runs, but any other unmatched subtype
        // still reaches the else branch.
        activityList.filter { it !is ApprovalMessageActivity.Unknown }.forEach {
            messageActivityUrlParams.add(
                when (it)
                {
                    is ApprovalMessageActivity.CanApprove -> PARAM_MESSAGE_ACTIVITY_CAN_APPROVE
                    is ApprovalMessageActivity.CommentedOn -> PARAM_MESSAGE_ACTIVITY_COMMENTED_ON
                    is ApprovalMessageActivity.MentionedIn -> PARAM_MESSAGE_ACTIVITY_MENTIONED_IN
                    else -> ""
                }
            )
        }
        // Remove any empty strings left by unmatched entries
        return messageActivityUrlParams.filter { it.isNotEmpty() }.toSet()
    }

    /**
     * Unlike the activity getter, nothing is filtered before the when, so every unmatched type
     * goes through the empty-string path.
     */
    fun getMessageTypeUrlParams(config: ApprovalConfigDTO): Set<String>
    {
        val messageTypeUrlParams = mutableListOf<String>()

        val typeList = config.enabledMessageTypes.toList()
        typeList.forEach {
            messageTypeUrlParams.add(
                when (it)
                {
                    is PublishingMessageType.Queued -> PARAM_MESSAGE_TYPE_QUEUED
                    is PublishingMessageType.Drafted -> PARAM_MESSAGE_TYPE_DRAFTED
                    is PublishingMessageType.Scheduled -> PARAM_MESSAGE_TYPE_SCHEDULED
                    else -> ""
                }
            )
        }
        // Remove any empty strings left by unmatched entries
        return messageTypeUrlParams.filter { it.isNotEmpty() }.toSet()
    }
}
