/*
 * Converts publishing post data between layers. An engagement message can become a hydrated post
 * DTO, and lists of hydrated post DTOs become domain PublishingMessage objects.
 * toPublishingMessage drives the main path and calls helpers for profiles, approval data, workflow
 * state, the action map and the message detail. toMessageDetail in turn calls the story-frame,
 * tag, Facebook entity, Instagram option and location helpers. The functions only map data, apart
 * from Timber logging in the story-frame helper, and share no state, so they can be called in any
 * order.
 */
package com.nordetia.android.legacy.publishing.streams.data.mapper

import com.nordetia.android.core.cdto.AttachmentCDTO
import com.nordetia.android.core.cdto.engagement.EngagementMessageCDTO
import com.nordetia.android.core.cdto.engagement.EngagementMessageTagCDTO
import com.nordetia.android.legacy.compose.mention.model.dao.FacebookEntity
import com.nordetia.android.legacy.models.ComposeAttachment
import com.nordetia.android.legacy.models.ImageData
import com.nordetia.android.legacy.models.MediaAttachments
import com.nordetia.android.legacy.models.MessageDetail
import com.nordetia.android.legacy.models.SproutTag
import com.nordetia.android.legacy.models.SproutUser
import com.nordetia.android.legacy.models.VideoData
import com.nordetia.android.legacy.publishing.approval.repository.domain.ApprovalData
import com.nordetia.android.legacy.publishing.approval.workflow.repository.domain.WorkflowState
import com.nordetia.android.legacy.publishing.instagramoption.api.InstagramOptionApi
import com.nordetia.android.legacy.publishing.repository.domain.ActionType
import com.nordetia.android.legacy.publishing.repository.domain.Format
import com.nordetia.android.legacy.publishing.repository.domain.MessageDetails
import com.nordetia.android.legacy.publishing.repository.domain.PublishingAction
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.publishing.sent.data.enums.AttachmentType
import com.nordetia.android.legacy.publishing.streams.data.model.ApprovalWorkflowState
import com.nordetia.android.legacy.publishing.streams.data.model.Delivery
import com.nordetia.android.legacy.publishing.streams.data.model.DeliveryMechanism
import com.nordetia.android.legacy.publishing.streams.data.model.DeliveryOptions
import com.nordetia.android.legacy.publishing.streams.data.model.FacebookTaggedEntity
import com.nordetia.android.legacy.publishing.streams.data.model.HydratedLegacyApproval
import com.nordetia.android.legacy.publishing.streams.data.model.HydratedNetworkData
import com.nordetia.android.legacy.publishing.streams.data.model.HydratedPubPostDTO
import com.nordetia.android.legacy.publishing.streams.data.model.InstagramOptions
import com.nordetia.android.legacy.publishing.streams.data.model.Location
import com.nordetia.android.legacy.publishing.streams.data.model.Profile
import com.nordetia.android.legacy.publishing.streams.data.model.PubPostActionsRepresentation
import com.nordetia.android.legacy.publishing.streams.data.model.StoryFrame
import com.nordetia.android.legacy.publishing.streams.data.model.Tags

import timber.log.Timber

/**
 * Builds the DTO positionally, so each argument's meaning depends on HydratedPubPostDTO's
 * constructor order, and reordering that constructor silently shifts values. createdTime is passed
 * in five positions, including the single delivery's timestamp. Missing network and team member
 * ids become -1, and the same SproutUser is built twice from sentByTeamMember. When fromProfile or
 * its guid is null, profileId becomes the string "null" through Kotlin's nullable toString.
 */
internal fun EngagementMessageCDTO.toHydratedPubPost(): HydratedPubPostDTO {
    return HydratedPubPostDTO(
        this.originPubMsgKey,
        false,
        DeliveryOptions(
            null,
            DeliveryMechanism.DEFAULT,
            null,
            listOf(Delivery(timestamp = this.createdTime.toInt())),
        ),
        null,
        this.createdTime.toInt(),
        this.createdTime.toInt(),
        this.customerProfileId,
        listOf(
            Profile(
                customerProfileId = this.customerProfileId,
                networkId = this.networkId ?: -1,
                profileId = this.fromProfile?.guid.toString(),
                profileType = this.type,
            )
        ),
        null,
        this.sentByTeamMember?.id ?: -1,  // sender id
        this.sentByTeamMember?.id ?: -1,
        7,
        this.createdTime.toInt(),
        this.tags?.map { it.id },
        HydratedNetworkData(
            text = this.text,
            mediaAttachments = this.attachments?.toMediaAttachments(guid = this.guid)),
        null,
        null,
        null,
        this.createdTime.toInt(),
        SproutUser(
            id = this.sentByTeamMember?.id ?: -1,
            firstName = this.sentByTeamMember?.firstName,
            lastName = this.sentByTeamMember?.lastName,
            image = this.sentByTeamMember?.image,
            email = this.sentByTeamMember?.email,
            online = this.sentByTeamMember?.online),
        SproutUser(
            id = this.sentByTeamMember?.id ?: -1,
            firstName = this.sentByTeamMember?.firstName,
            lastName = this.sentByTeamMember?.lastName,
            image = this.sentByTeamMember?.image,
            email = this.sentByTeamMember?.email,
            online = this.sentByTeamMember?.online),
        this.tags?.toTags(),
        null,
        null,
        "sent",
    )
}

/**
 * Maps each DTO one to one and keeps the list order. key and createdEpoch fall back to 0 when
 * absent, and list and map fields fall back to empty. sendTime falls back to the first delivery
 * timestamp: with sendTime null and deliveries at 1700 and 1800, sendTime becomes 1700, and it
 * stays null if there are no deliveries. isApprovalStream is copied unchanged onto every message.
 */
fun List<HydratedPubPostDTO>.toPublishingMessage(isApprovalStream: Boolean = false): List<PublishingMessage> {
    return this.map { dto ->
        PublishingMessage(
            version = dto.msgVersion.toString(),
            key = dto.pubMsgKey?.toLong() ?: 0L,
            type = dto.msgType.toString(),
            format = Format.PUBPOST,
            sendTime = dto.sendTime?.toLong() ?: dto.delivery?.deliveries?.map { it.timestamp.toLong() }?.firstOrNull(),
            workflowState = dto.approval?.aprWorkState?.toWorkflowState(),
            approvalData = dto.approval?.toApprovalData(),
            createdEpoch = dto.createdEpoch?.toLong() ?: 0L,
            createdBy = dto.creator,
            tagIds = dto.tagIds ?: emptyList(),
            groupId = dto.groupId,
            profiles = dto.profiles?.toProfile() ?: emptyList(),
            actions = dto.actions?.toPublishingActionMap() ?: emptyMap(),
            details = dto.toMessageDetail(),
            isApprovalStream = isApprovalStream)
    }
}

/**
 * Copies each profile field as is, except that a null profileId becomes an empty string.
 */
internal fun List<Profile>.toProfile(): List<PublishingMessage.Profile> {
    return this.map {
        PublishingMessage.Profile(
            networkId = it.networkId,
            customerProfileId = it.customerProfileId,
            profileId = it.profileId ?: "",
        )
    }
}

/**
 * Missing approval fields fall back to 0 for the work id, "" for names and -1 for counts, so
 * consumers can tell absent numbers from real ones. approvedCount is taken from the size of the
 * current step's approver list.
 */
private fun HydratedLegacyApproval.toApprovalData(): ApprovalData {
    // Every field except id is read through approvalObject with safe calls, so a null
    // approvalObject yields the fallback in each of those positions, while id depends only on
    // aprWorkId.
    return ApprovalData(
        id = this.aprWorkId?.toInt() ?: 0,
        workflowName = this.approvalObject?.workflowName
            ?: "",
        stepsCount = this.approvalObject?.stepsInWorkflow
            ?: -1,
        stepName = this.approvalObject?.currentStep?.stepName
            ?: "",
        currentStepNumber = this.approvalObject?.currentStep?.stepNum
            ?: -1,
        requiredApproversCount = this.approvalObject?.numRequiredApprovers
            ?: -1,
        approvedCount = this.approvalObject?.currentStepApprovers?.size
            ?: -1
    )
}

/**
 * Only actions whose url is non-null and non-empty get entries, so the map holds at most six keys.
 * The approve url also backs SAVE_DRAFT, and the reject url also backs REJECT_DRAFT. For example,
 * a representation with only an approve url yields APPROVE and SAVE_DRAFT, both pointing at that
 * url. No action gets comments.
 */
fun PubPostActionsRepresentation.toPublishingActionMap(): Map<ActionType, PublishingAction> {
    return mutableMapOf<ActionType, PublishingAction>().apply {
        this@toPublishingActionMap.update?.url?.takeIf { it.isNotEmpty() }?.let { url ->
            put(ActionType.UPDATE, PublishingAction(url = url, type = ActionType.UPDATE, comments = null))
        }
        this@toPublishingActionMap.approve?.url?.takeIf { it.isNotEmpty() }?.let { url ->
            put(ActionType.APPROVE, PublishingAction(url = url, type = ActionType.APPROVE, comments = null))
            put(ActionType.SAVE_DRAFT, PublishingAction(url = url, type = ActionType.SAVE_DRAFT, comments = null))
        }
        this@toPublishingActionMap.reject?.url?.takeIf { it.isNotEmpty() }?.let { url ->
            put(ActionType.REJECT, PublishingAction(url = url, type = ActionType.REJECT, comments = null))
            put(ActionType.REJECT_DRAFT, PublishingAction(url = url, type = ActionType.REJECT_DRAFT, comments = null))
        }
        this@toPublishingActionMap.delete?.url?.takeIf { it.isNotEmpty() }?.let { url ->
            put(ActionType.DELETE, PublishingAction(url = url, type = ActionType.DELETE, comments = null))
        }
    }
}

/**
 * Matches on the raw value rather than the enum instance. Any value other than the approved,
 * rejected or workflow values maps to EXPIRED.
 */
private fun ApprovalWorkflowState.toWorkflowState(): WorkflowState {
    return when (this.value) {
        ApprovalWorkflowState.APPROVED.value -> WorkflowState.APPROVED
        ApprovalWorkflowState.REJECTED.value -> WorkflowState.REJECTED
        ApprovalWorkflowState.WORKFLOW.value -> WorkflowState.IN_WORKFLOW
        else -> WorkflowState.EXPIRED
    }
}

/**
 * Fills MessageDetail positionally from networkData, delivery, profiles and tags, so argument
 * order must track its constructor. Several values are passed twice, and only the first image key,
 * the first profile's network id and the first video are used. pubMsgKey and the LinkedIn
 * targeting flag go through toString and give "null" when absent. Delivery timestamps are kept
 * only at or after sendTime, which counts as 0 when null: sendTime 100 with deliveries 90, 100 and
 * 150 keeps 100 and 150. Customer profile ids come from all profiles, or an empty list.
 */
fun HydratedPubPostDTO.toMessageDetail(): MessageDetails =
    MessageDetail(
        this.networkData?.text,
        this.profiles?.firstOrNull()?.networkId,
        this.pubMsgKey.toString(),
        this.networkData?.mediaAttachments?.images?.map { it.key }?.firstOrNull(),
        this.networkData?.mediaAttachments?.images?.map { it.key }?.firstOrNull(),
        this.networkData?.linkAttachment?.attachLink,
        this.networkData?.linkAttachment?.attachLink,
        this.networkData?.linkAttachment?.attachOverrideMeta ?: false,
        this.networkData?.mediaAttachments?.images?.map { it },
        this.networkData?.mediaAttachments?.images?.map { it },
        this.networkData?.mediaAttachments,
        this.networkData?.storyFrames?.toMappedStrings(),
        this.networkData?.mediaAttachments?.videos?.firstOrNull()?.key,
        this.networkData?.mediaAttachments?.videos?.firstOrNull()?.key,
        ComposeAttachment().apply {
            // Inside apply, this is the ComposeAttachment, so the receiver label is needed to read
            // the DTO's link attachment.
            this.caption = this@toMessageDetail.networkData?.linkAttachment?.attachCaption
            this.description = this@toMessageDetail.networkData?.linkAttachment?.attachDesc
            this.href = this@toMessageDetail.networkData?.linkAttachment?.attachThumbLink
            this.name = this@toMessageDetail.networkData?.linkAttachment?.attachLinkName
        },
        this.networkData?.linkAttachment?.attachLinkName,
        this.networkData?.linkAttachment?.attachDesc,
        this.networkData?.linkAttachment?.attachThumbLink,
        this.networkData?.facebookOptions?.targeting,
        this.networkData?.facebookOptions?.feedTargeting,
        this.networkData?.linkedinOptions?.linkedinTargetingComplete,
        this.networkData?.linkedinOptions?.linkedinTargetingComplete.toString(),
        this.delivery?.deliveries?.filter { it.timestamp.toLong() >= (this.sendTime?.toLong() ?: 0) }
            ?.map { it.timestamp.toLong() },
        null,
        this.delivery?.pushUserId,
        this.delivery?.pushUserId,
        this.delivery?.mechanism?.value,
        this.delivery?.mechanism?.value,
        null,
        this.networkData?.mediaAttachments?.videos?.firstOrNull()?.videoTitle,
        this.networkData?.linkedinOptions?.liAnnotations?.filterNotNull(),
        this.networkData?.pinterestOptions?.pinTitle,
        this.networkData?.pinterestOptions?.pinSourceUrl,
        this.networkData?.pinterestOptions?.pinBoards,
        this.networkData?.twitterOptions?.twLocation?.toMap(),
        this.networkData?.twitterOptions?.twLocation?.toMap(),
        this.networkData?.facebookOptions?.fbLocation?.toMap(),
        this.networkData?.facebookOptions?.fbLocation?.toMap(),
        this.networkData?.instagramOptions?.igLocation?.toMap(),
        this.networkData?.instagramOptions?.igLocation?.toMap(),
        this.networkData?.facebookOptions?.repostGuid,
        this.networkData?.twitterOptions?.retweetMeta,
        this.networkData?.twitterOptions?.twitterAttachmentUrl,
        this.tags?.toSproutTags(),
        this.networkData?.facebookOptions?.fbEntities?.toFacebookEntityList(),
        this.networkData?.youtubeOptions,
        this.networkData?.gmbOptions,
        this.networkData?.instagramOptions?.igFirstComment,
        this.networkData?.instagramOptions?.toInstagramOptionApi(),
        this.networkData?.tiktokOptions,
        null,
        this.profiles?.map { it.customerProfileId } ?: emptyList()
    )

/**
 * Turns each story frame into a map holding only those of media_id, text and link that are
 * present. A frame with none of them is logged and dropped by mapNotNull. Frames without media_id
 * are logged afterwards but kept. For example, mediaId "null", text "hi" and link null give a map
 * with only text "hi", plus one log line for the missing media_id. A null list returns null.
 */
private fun List<StoryFrame>?.toMappedStrings(): List<Map<String, String>>? = this?.mapNotNull {
    val map = mutableMapOf<String, String>().apply {
        // The literal string "null" is treated the same as an absent value, so it never reaches
        // the map.
        it.mediaId?.let { mediaId -> if (mediaId != "null") put("media_id", mediaId) }
        it.text?.let { text -> if (text != "null") put("text", text) }
        it.link?.let { link -> if (link != "null") put("link", link) }
    }.takeIf { map -> map.isNotEmpty() } ?: run {
        Timber.e("StoryFrame contained all null fields! Check with BE team.")
        null
    }
    // Null here, from the run branch, makes mapNotNull skip the frame.
    map
}?.also { mappedStrings ->
    mappedStrings.filter { !it.containsKey("media_id") }.forEach {
        Timber.e("StoryFrame mapped without media_id: $it! Check with BE team.")
    }
}

/**
 * Copies only id and text into each new SproutTag and keeps the input order.
 */
private fun List<Tags>.toSproutTags(): List<SproutTag> = this.map {
    SproutTag().apply {
        this.id = it.id
        this.text = it.text
    }
}

/**
 * Converts engagement tags into the DTO's Tags, one per input, keeping id and text.
 */
private fun List<EngagementMessageTagCDTO>.toTags(): List<Tags> = this.map {
    Tags(
        id = it.id,
        text = it.text
    )
}

/**
 * Sorts attachments by type key into images and videos; attachments of any other type are dropped.
 * Every item produced uses the message guid as its key, not an id for each attachment.
 */
private fun List<AttachmentCDTO>.toMediaAttachments(guid: String): MediaAttachments {
    // Image attachments contribute only their first media entry and are skipped when media is null
    // or empty.
    val images = this.filter { it.type == AttachmentType.IMAGE.key }.mapNotNull { attachment ->
        attachment.media?.firstOrNull()?.let {
            ImageData(
                key = guid,
                thumbnailUrl = it.thumbnailUrl,
                url = it.url,
                extension = it.type
            )
        }
    }
    // Website attachments contribute every media entry, and both url and thumbnailUrl take the
    // entry's thumbnail. Null media contributes nothing.
    val websiteImages = this.filter { it.type == AttachmentType.WEBSITE.key }.flatMap {
        it.media?.map { urlTitle ->
            ImageData(
                key = guid,
                thumbnailUrl = urlTitle.thumbnailUrl,
                url = urlTitle.thumbnailUrl,
                extension = urlTitle.type
            )
        } ?: emptyList()
    }
    // Images come before website images in the result. Embed, video, story and GIF attachments all
    // become VideoData, each built from its first media entry, with the media title as the video
    // title.
    return MediaAttachments(
        images = images + websiteImages,
        videos = this.filter {
            (it.type == AttachmentType.EMBED.key || it.type == AttachmentType.VIDEO.key) ||
                    (it.type == AttachmentType.STORY.key || it.type == AttachmentType.GIF.key)
        }.mapNotNull {
            it.media?.firstOrNull()?.let { media ->
                VideoData(
                    url = media.url,
                    thumbnailUrl = media.thumbnailUrl,
                    key = guid,
                    extension = media.type,
                    videoTitle = media.title
                )
            }
        },
    )
}

/**
 * Copies each tagged entity's position, id, name, picture and verified fields into a new
 * FacebookEntity, one per input.
 */
private fun List<FacebookTaggedEntity>.toFacebookEntityList(): List<FacebookEntity> =
    this.map {
        FacebookEntity().apply {
            start = it.start
            fbId = it.fbId
            end = it.end
            length = it.length
            name = it.name
            picture = it.picture
            verified = it.verified
        }
    }

/**
 * Passes reelOptions through and builds a one-entry link-in-bio map from link to alt text. When
 * linkInBio is null, the entry maps the string "null" to "null". A null link or a null alt text
 * alone becomes "null" on its own side.
 */
private fun InstagramOptions.toInstagramOptionApi(): InstagramOptionApi {
    return InstagramOptionApi(
        reelOptions = this.reelOptions,
        linkInBio = mapOf(
            this.linkInBio?.link.toString() to this.linkInBio?.altText.toString()
        )
    )
}

/**
 * Produces a single-entry map from the location id to its address; a null address becomes the
 * string "null".
 */
private fun Location.toMap(): Map<String, String> = mapOf(this.id to this.address.toString())
