/*
 * Holds the data for one compose request: message identity, text and mention entities, link
 * metadata, schedule dates, media, locations and options for each network. It is a pure value type
 * with no behaviour of its own. The nested data classes group related fields so that each group
 * can be left null as a whole. Instances are built with named arguments and varied with the
 * generated copy.
 */
package com.nordetia.android.legacy.compose.domain

import com.nordetia.android.legacy.compose.media.settings.domain.Options
import com.nordetia.android.legacy.compose.mention.model.dao.LinkedInAnnotation
import com.nordetia.android.legacy.compose.mention.model.dao.Mentionable
import com.nordetia.android.legacy.compose.repository.domain.ComposeType
import com.nordetia.android.legacy.compose.repository.domain.LinkMetaData
import com.nordetia.android.legacy.enums.compose.QueueOrder
import com.nordetia.android.legacy.models.FacebookFeedTargeting
import com.nordetia.android.legacy.models.FacebookTargeting
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.GoogleMyBusinessOptions
import com.nordetia.android.legacy.publishing.location.repository.domain.LocationItem
import com.nordetia.android.legacy.socialnetworks.SocialEnum

/**
 * Every parameter has a default, so ComposeRequestData() is valid, and callers set only the fields
 * that apply. Absent values stay null except locations, which defaults to an empty map and needs
 * no null check. copy is shallow, so lists and maps are shared with the source instance.
 */
data class ComposeRequestData(
    val groupId: Int? = null,
    val messageId: Long? = null,
    val messageVersion: String? = null,
    val messageType: ComposeType? = null,
    val clonedFromData: ClonedFromData? = null,
    val networkId: NetworkData? = null,
    val text: String? = null,
    val facebookEntities: List<Mentionable>? = null,
    val linkedInAnnotations: List<LinkedInAnnotation>? = null,
    val linkMetaData: LinkMetaData? = null,
    val notifierData: NotifierData? = null,
    val dates: List<String>? = null,
    val queueOrder: QueueOrder? = null,
    val mediaAttachments: List<MediaAttachment>? = null,
    val storyFrames: List<Map<String, String>>? = null,
    val locations: Map<SocialEnum, LocationItem> = emptyMap(),
    val targeting: Targeting? = null,
    val repostData: RepostData? = null,
    val pinterestBoardData: PinterestBoardData? = null,
    val approvalWorkflowData: ApprovalWorkflowData? = null,
    val instagramFirstComment: String? = null,
    val instagramOptionsData: InstagramOptionsData? = null,
    val tikTokOptions: TikTokOptions? = null,
    val sproutTags: List<Int>? = null,
    val sproutApprove: String? = null,
    val approvedBy: Int? = null,
    val isPublished: Int? = null,
    val googleMyBusinessOptions: GoogleMyBusinessOptions? = null,
    val options: List<Options>? = null,
) {
    /**
     * The workflow id and its state are both nullable, so either can be set without the other.
     */
    data class ApprovalWorkflowData(
        val workflowId: Int? = null,
        val workflowState: String? = null,
    )

    data class ClonedFromData(
        val clonedFromId: Long? = null,
        val clonedFromType: String? = null,
    )

    /**
     * shareReelsToFeed is a nullable Boolean, so it has three states: true, false, or unset
     * (null).
     */
    data class InstagramOptionsData(
        val shareReelsToFeed: Boolean? = null,
        val sproutLink: String? = null,
    )

    /**
     * The lists are nullable, so null and an empty list stay distinct; nothing here merges them.
     */
    data class NetworkData(
        val networkIds: List<String>? = null,
        val cpIds: List<String>? = null,
        val instagramBusinessAccountId: String? = null,
    )

    data class NotifierData(
        val sendNotifyId: Int? = null,
        val notifyMethod: String? = null,
    )

    data class PinterestBoardData(
        val pinterestBoards: String? = null,
        val pinterestSourceUrl: String? = null,
        val pinterestTitle: String? = null,
    )

    data class RepostData(
        val repostId: String? = null,
        val xAttachmentUrl: String? = null,
    )

    data class Targeting(
        val facebookFeedTargeting: FacebookFeedTargeting? = null,
        val facebookTargeting: FacebookTargeting? = null,
        val linkedInTargeting: String? = null,
    )

    /**
     * Unlike the other holders, these fields are non-null and default to false, so TikTokOptions()
     * means all three switches are off rather than unset.
     */
    data class TikTokOptions(
        val disableComment: Boolean = false,
        val disableDuet: Boolean = false,
        val disableStitch: Boolean = false,
    )
}
