/*
 * Contract for loading a review's details and conversation and for posting a reply to it. Each
 * call returns a Kotlin Result, so failures come back as values rather than thrown exceptions. The
 * two mutable properties let the repository hold the loaded focused message and its replies for
 * other callers.
 */
package com.nordetia.android.reviews.details.data

import com.nordetia.android.core.cdto.engagement.EngagementMessageCDTO
import com.nordetia.android.legacy.models.RawBytesData
import com.nordetia.android.reviews.data.models.ReviewDataModel

interface ReviewDetailsRepository {
    var loadedDetailsFocusedMessage: ReviewDataModel?

    var loadedDetailsReplyMessages: List<ReviewDataModel>?

    suspend fun getReviewDetailsDataModel(guid: String): Result<ReviewDataModel>

    /**
     * actionUrl is the conversation path for the request, and isThreaded defaults to an unthreaded
     * conversation.
     */
    suspend fun getReviewDetailsConversationDataModel(actionUrl: String, isThreaded: Boolean = false): Result<List<ReviewDataModel>>

    suspend fun postReviewDetailsReply(
        fromProfileGuid: String,
        fromNetworkId: Int?,
        fromProfileMessageType: String,
        replyActionUrl: String,
        replyText: String,
        selectedMessageTimestamp: Long,
        selectedMessageGuid: String,
        rawBytesData: RawBytesData?,
    ): Result<EngagementMessageCDTO>
}
