package com.nordetia.android.reviews.data.model

import com.nordetia.android.legacy.socialnetworks.SocialEnum

/**
 * Data model to track [Review] details needed by clients
 */
data class ReviewDataModel (
    val createdTime: Long,
    val guid: String,
    val isSentMessage: Boolean,
    val isHiddenNatively: Boolean,
    val isComplete: Boolean,
    val hasReply: Boolean,
    val id: String? = "",
    val network: String?,
    val socialEnum: SocialEnum = SocialEnum.from(network),
    val networkId: Int?,
    val reviewBody: String? = null,
    val type: String? = null,
    val fromProfile: ReviewProfileDataModel? = null,
    val toProfiles: List<ReviewProfileDataModel>? = null,
    val permalink: String? = null,
    val attachments: List<ReviewAttachmentDataModel>? = null,
    val actions: ReviewActionsDataModel? = null,
    val tags: List<ReviewTagsDataModel>? = null,
    val task: ReviewTaskDataModel? = null,
    val reactions: List<ReviewReactionDataModel>? = null,
    val rating: ReviewRatingDataModel? = null,
    val reviewTitle: String? = null
) {

}
