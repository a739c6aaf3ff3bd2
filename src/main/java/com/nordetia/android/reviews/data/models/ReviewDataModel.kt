/*
 * Holds one review with its author, recipients, attachments, replies and parent post, and resolves
 * the address of that review's network from the selected group. The extension checks the review's
 * socialEnum first and only then asks the group repository, so non-review networks never trigger a
 * lookup.
 */
package com.nordetia.android.reviews.data.models

import com.nordetia.android.core.model.AttachmentDataModel
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.socialnetworks.SocialEnum

/**
 * socialEnum is computed from network only when not passed; copy() keeps the old socialEnum even
 * if network changes.
 */
data class ReviewDataModel(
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
    val attachments: List<AttachmentDataModel>? = null,
    val actions: ReviewActionsDataModel? = null,
    val tags: List<ReviewTagsDataModel>? = null,
    val reactions: List<ReviewReactionDataModel>? = null,
    val rating: ReviewRatingDataModel? = null,
    val reviewTitle: String? = null,
    val children: List<ReviewDataModel>? = null,
    val post: ReviewDataModel? = null,
    val customerProfileId: Int
)

// Looks up the address of the selected group's network this review belongs to; only review networks have one.
suspend fun ReviewDataModel.getReviewAddress(groupRepository: GroupRepository): String? {
    /**
     * Any other network returns null before the suspending repository call.
     */
    if (socialEnum !in listOf(
            SocialEnum.TRIPADVISOR,
            SocialEnum.GOOGLE_MY_BUSINESS,
            SocialEnum.YELP
        )
    ) return null
    /**
     * Blank addresses are dropped before matching, so a network with networkId 5 and address " "
     * yields null, as do no selected group or no match.
     */
    return groupRepository.getSelectedGroup()?.networks
        ?.filter { !it.address.isNullOrBlank() }
        ?.firstOrNull { it.id == networkId }
        ?.address
}
