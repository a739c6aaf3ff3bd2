/*
 * Sends a reply to a review message by unpacking a SendReplyData into the repository's post call,
 * together with the reply text and optional attached bytes. The sender, target message and reply
 * URL come from sendReplyData; the text and bytes come from the caller. The Result carries either
 * the posted message or the failure.
 */
package com.nordetia.android.reviews.details.domain

import com.nordetia.android.core.cdto.engagement.EngagementMessageCDTO
import com.nordetia.android.legacy.models.RawBytesData
import com.nordetia.android.reviews.details.data.ReviewDetailsRepository
import com.nordetia.android.reviews.details.ui.models.SendReplyData
import javax.inject.Inject

class PostReviewDetailsSendReplyUseCase @Inject constructor(
    private val repository: ReviewDetailsRepository,
) {

    suspend operator fun invoke(
        sendReplyData: SendReplyData,
        replyText: String?,
        rawBytesData: RawBytesData?,
    ): Result<EngagementMessageCDTO> =
        repository.postReviewDetailsReply(
            fromProfileGuid = sendReplyData.fromProfileGuid,
            fromNetworkId = sendReplyData.fromNetworkId,
            fromProfileMessageType = sendReplyData.fromProfileMessageType,
            replyActionUrl = sendReplyData.replyActionUrl,
            replyText = replyText.orEmpty(),
            selectedMessageTimestamp = sendReplyData.selectedMessageTimestamp,
            selectedMessageGuid = sendReplyData.selectedMessageGuid,
            rawBytesData = rawBytesData,
        )
}
