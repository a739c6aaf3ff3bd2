/*
 * Holds the display and request data for one sent message in a list as an immutable value,
 * combining message text, author names, network, related engagement posts, media, reply details
 * and a metrics request; its only derived default is socialEnum, taken from network.
 */
package com.nordetia.android.legacy.publishing.sent.data.list

import com.nordetia.android.core.cdto.SproutUserCDTO
import com.nordetia.android.core.cdto.engagement.EngagementMessageCDTO
import com.nordetia.android.legacy.models.Message
import com.nordetia.android.legacy.socialnetworks.SocialEnum

/**
 * socialEnum is worked out from network only when it is not passed in. Because copy() reuses the
 * existing value, changing network through copy() leaves socialEnum as it was. Twelve parameters,
 * including post, parent and metricsRequestDataModel, have no default and must always be given,
 * though post and parent may be null.
 */
data class SentMessageDataModel(
    val id: String = "",
    val screenName: String?,
    val messageText: String?,
    val firstName: String?,
    val lastName: String?,
    val timeStamp: Long,
    val influenceLevel: Int?,
    val name: String = "",
    val sent: Boolean,
    val type: String?,
    val img: String? = null,
    val isRating: Boolean = false,
    val network: String,
    val socialEnum: String = SocialEnum.from(network).apiKey,
    val isIg: Boolean = false,
    val media: MediaDataModel? = null,
    val message: Message? = null,
    val post: EngagementMessageCDTO?,
    val parent: EngagementMessageCDTO?,
    val sentByTeamMember: SproutUserCDTO? = null,
    val replyCommentType: ReplyCommentType? = null,
    val replyCommentTypeIcon: Int? = null,
    val subText: String? = null,
    val initials: String = "",
    val ratingText: String? = null,
    val metricsRequestDataModel: MetricsRequestDataModel,
    val groupId: Int = 0,
    val hasVideo: Boolean = false,
    val isYouTubeOrTikTok: Boolean = false
)
