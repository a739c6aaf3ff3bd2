/*
 * Holds the values for displaying one sent message as an immutable data class, where every
 * property has a default, so callers name only the fields they know and change the rest through
 * copy().
 */
package com.nordetia.android.legacy.publishing.sent.ui

import com.nordetia.android.legacy.compose.domain.MediaAttachment
import com.nordetia.android.legacy.data.Frame
import com.nordetia.android.legacy.models.Message
import com.nordetia.android.legacy.publishing.sent.data.list.MetricsRequestDataModel
import com.nordetia.android.legacy.publishing.sent.data.list.ReplyCommentType
import com.nordetia.android.legacy.publishing.sent.data.source.network.Actions
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.Label

/**
 * socialEnum's default is computed from the network argument when an instance is built, and it is
 * stored as a plain property. So copy(network = …) keeps the old socialEnum unless socialEnum is
 * passed as well. The metricsRequestDataModel default creates a new MetricsRequestDataModel for
 * each instance that omits it.
 */
data class SentMessageUiState (
    val screenName: String? = null,
    val messageText: String? = null,
    val footerText: Label? = null,
    val timeStamp: Long = 0L,
    val influenceLevel: Int? = null,
    val name: String? = null,
    val sent: Boolean = true,
    val type: String? = null,
    val img: String? = null,
    val isRating: Boolean = false,
    val network: String = "",
    val socialEnum: String = SocialEnum.from(network).apiKey,
    val isIg: Boolean = false,
    val mediaAttachment: List<MediaAttachment>? = null,
    val initials: String = "",
    val frames: List<Frame>? = null,
    val message: Message? = null,
    val replyCommentType: ReplyCommentType? = null,
    val replyCommentTypeIcon: Int? = null,
    val subHeaderText: Label? = null,
    val subText: String? = null,
    val ratingText: String? = null,
    val metricsRequestDataModel: MetricsRequestDataModel = MetricsRequestDataModel(0, "", 0L),
    val metrics: List<Pair<Int, Any?>>? = null,
    val actions: Actions? = null,
    val metricsDefinitionList: List<Pair<Int, Int>>? = null,
    val groupId: Int = 0,
    val networksNotAvailable: Boolean = false,
    val isYouTubeOrTikTok: Boolean = false
)
