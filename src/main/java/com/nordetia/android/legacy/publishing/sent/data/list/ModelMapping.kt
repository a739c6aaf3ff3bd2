/*
 * Turns engagement messages from the API into sent-message display models for a list screen.
 * toExternal builds each model from sender, text, type and post fields, and then hands that model
 * to getMediaFromAttachments. That function fills the model's nested message object in place and
 * returns media for the copy. Every attachment and post media URL passes through appendAccessToken
 * before use. For the message at list position 0, media attachments are also collected, each with
 * a SHA-256 hex id made from its message guid and key.
 */
package com.nordetia.android.legacy.publishing.sent.data.list

import com.nordetia.android.core.cdto.AttachmentCDTO
import com.nordetia.android.core.cdto.engagement.EngagementMessageCDTO
import com.nordetia.android.core.extension.appendAccessToken
import com.nordetia.android.core.extension.extractAndDisplayUrls
import com.nordetia.android.core.extension.getInitials
import com.nordetia.android.legacy.compose.domain.ImageAttachment
import com.nordetia.android.legacy.compose.domain.MediaAttachment
import com.nordetia.android.legacy.compose.domain.VideoAttachment
import com.nordetia.android.legacy.inbox.MessageType
import com.nordetia.android.legacy.models.ImageData
import com.nordetia.android.legacy.models.MediaAttachments
import com.nordetia.android.legacy.models.MessageContent
import com.nordetia.android.legacy.models.MessageImages
import com.nordetia.android.legacy.models.MessageMediaResolutions
import com.nordetia.android.legacy.models.MessageVideos
import com.nordetia.android.legacy.models.VideoData
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.ThumbnailsWrapperApiResponse
import com.nordetia.android.legacy.publishing.data.mapper.MediaMapper
import com.nordetia.android.legacy.publishing.sent.data.enums.AttachmentType
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import java.security.MessageDigest

/**
 * Each message is mapped in two passes: the model is built first, and then media is derived from
 * it. groupId defaults to 0 and is copied unchanged onto every model.
 */
internal fun List<EngagementMessageCDTO>.toExternal(
    mediaMapper: MediaMapper,
    accessToken: String,
    groupId: Int = 0,
): List<SentMessageDataModel> {
    return map { message ->
        val sentMessageDataModel = SentMessageDataModel(
            screenName = message.fromProfile?.screenName ?: message.fromProfile?.name,
            name = message.fromProfile?.name ?: "",
            messageText = message.getMessageText(),
            firstName = message.sentByTeamMember?.firstName,
            lastName = message.sentByTeamMember?.lastName,
            timeStamp = message.createdTime,
            influenceLevel = message.fromProfile?.additionalData?.twitter?.influenceLevel,
            sent = message.sent,
            type = message.type,
            img = message.buildImageUrl(accessToken),
            network = setNetworkName(message.network ?: ""),
            isRating = message.post?.type == MessageType.FACEBOOK_RATING.apiValue,
            isIg = MessageType.fromApiValue(message.type).isIgPost,
            post = message.post?.copy(attachments = message.getPostAttachments(accessToken)),
            replyCommentType = message.getReplyCommentType(),
            parent = message.parent,
            subText = message.getSubText(),
            metricsRequestDataModel = MetricsRequestDataModel(message.customerProfileId, message.guid, message.createdTime),
            initials = message.sentByTeamMember?.initials ?: message.fromProfile?.name?.getInitials().orEmpty(),
            groupId = groupId,
            isYouTubeOrTikTok = message.isYouTubeOrTikTok(),
            hasVideo = message.hasVideo()
        )
        // This call must come after the model exists because it writes source, thumbnails, videos,
        // images and content into sentMessageDataModel.message. indexOf returns the first equal
        // element, so a message equal to the first one also gets index 0.
        val media: MediaDataModel? = message.getMediaFromAttachments(accessToken, sentMessageDataModel, mediaMapper, indexOf(message))
        // Passing message back as the same reference keeps the in-place writes made by
        // getMediaFromAttachments.
        sentMessageDataModel.copy(
            media = media,
            message = sentMessageDataModel.message
        )
    }
}

/**
 * Only a REPLY takes its subtext from the parent. COMMENT, RATING and null all fall back to the
 * post text.
 */
private fun EngagementMessageCDTO.getSubText(): String? {
    return when (getReplyCommentType()) {
        ReplyCommentType.REPLY -> parent?.text
        else -> post?.text
    }
}

/**
 * The profile picture wins over the team member image. Because toString is called on a nullable
 * value, the result is the text "null" when the chosen source is null.
 */
private fun EngagementMessageCDTO.buildImageUrl(accessToken: String): String {
    return if (fromProfile?.profilePicture != null) {
        fromProfile?.profilePicture?.appendAccessToken(accessToken).toString()
    } else {
        sentByTeamMember?.image?.appendAccessToken(accessToken).toString()
    }
}

private fun EngagementMessageCDTO.getMediaFromAttachments(
    accessToken: String,
    sentMessageDataModel: SentMessageDataModel,
    mediaMapper: MediaMapper,
    index: Int
): MediaDataModel {
    // The message object is changed in place here. Nothing happens when the model has no message.
    sentMessageDataModel.message?.message = this.text
    sentMessageDataModel.message?.permalink = this.permalink
    val mediaAttachment: MutableList<MediaAttachment> = mutableListOf()
    // Builds a copy of each attachment whose media url and thumbnailUrl go through
    // appendAccessToken. Null URLs stay null.
    val attachments: List<AttachmentCDTO>? = this.attachments?.map { attachment ->
        attachment.copy(
            media = attachment.media?.map { media ->
                media.copy(
                    url = media.url?.appendAccessToken(accessToken)?.toString(),
                    thumbnailUrl = media.thumbnailUrl?.appendAccessToken(accessToken)?.toString()
                )
            }
        )
    }

    // Each IMAGE attachment gives one ImageData built from its first media only. Every entry uses
    // the message guid as its id.
    val imageData = attachments?.filter { attachment -> attachment.type == AttachmentType.IMAGE.key }?.map { attachment ->
        val media = attachment.media?.firstOrNull()
        ImageData(
            expiringUrl = media?.url,
            id = guid,
            thumbnailUrl = media?.thumbnailUrl,
            url = media?.url,
            key = media?.url,
            extension = media?.type
        )
    }

    // EMBED, VIDEO, STORY and GIF attachments all count as video here. Each of them overwrites
    // source, thumbnails and videos on the message, so the last matching attachment decides those
    // fields.
    val videoData = attachments?.filter { attachment -> (attachment.type == AttachmentType.EMBED.key || attachment.type == AttachmentType.VIDEO.key || attachment.type == AttachmentType.STORY.key) || attachment.type == AttachmentType.GIF.key }?.map { attachment ->
        val media = attachment.media?.firstOrNull()
        sentMessageDataModel.message?.source = media?.url
        val resolutions = MessageMediaResolutions()
        resolutions.url = media?.thumbnailUrl
        val thumbnails = ThumbnailsWrapperApiResponse(standard = resolutions)
        sentMessageDataModel.message?.thumbnails = thumbnails
        // Video preview is shown at a fixed 300x300 size
        val videos = MessageVideos()
        videos.standard_resolution = MessageMediaResolutions()
        videos.standard_resolution.url = media?.url
        videos.standard_resolution.height = 300
        videos.standard_resolution.width = 300
        sentMessageDataModel.message?.videos = videos
        VideoData(
            expiringUrl = media?.url,
            id = guid,
            extension = media?.type,
            thumbnailUrl = media?.thumbnailUrl,
            thumbnailKey = media?.thumbnailUrl,
            key = media?.url,
            url = media?.url,
            videoTitle = media?.title
        )
    }

    // Only the first attachment is read. Each media item with a thumbnail replaces images with a
    // fresh object, so the last such media wins.
    attachments?.firstOrNull()?.media?.forEach { media ->
        if (media.thumbnailUrl != null) {
            sentMessageDataModel.message?.images = MessageImages()
            sentMessageDataModel.message?.images?.thumbnail = MessageMediaResolutions()
            sentMessageDataModel.message?.images?.thumbnail?.url = media.thumbnailUrl
        }
    }

    // Content is replaced for every media item of every WEBSITE attachment, so the final one is
    // what remains.
    attachments?.filter { attachment -> attachment.type == AttachmentType.WEBSITE.key }?.forEach { attachment ->
        attachment.media?.forEach { media ->
            sentMessageDataModel.message?.content = MessageContent(
                description = media.description,
                submittedUrl = media.url,
                thumbnailUrl = media.thumbnailUrl,
                title = media.title
            )
        }

    }

    // Media attachments are filled only for index 0. For other messages the returned list is
    // empty.
    if(index == 0) {
        val items = setMediaAttachments(
            mediaAttachment = mediaAttachment,
            imageAttachments = imageData,
            videoAttachments = videoData,
        )

        // items is the same list as mediaAttachment, so this removal prunes the list that gets
        // returned. It keeps only entries whose mediaId equals this message's guid.
        items.removeIf {
            it.mediaId !=  guid
        }
    }

    // Frames come from imageData and videoData even when the attachment list stays empty.
    return MediaDataModel(
        mediaAttachment,
        mediaMapper.toFrames(MediaAttachments(imageData, videoData))
    )
}

/**
 * The given list is filled with images first and videos second, and that same list is returned.
 */
private fun setMediaAttachments(
    mediaAttachment: MutableList<MediaAttachment>,
    imageAttachments: List<ImageData>?,
    videoAttachments: List<VideoData>?,
): MutableList<MediaAttachment> {
    imageAttachments?.toImageAttachment()?.forEach {
        mediaAttachment.add(it)
    }

    videoAttachments?.toVideoAttachment()?.forEach {
        mediaAttachment.add(it)
    }
    return mediaAttachment
}

/**
 * An Instagram business key becomes the plain Instagram key. Google My Business becomes its
 * analytic string, and anything else, including an empty string, passes through unchanged.
 */
private fun setNetworkName(network: String): String {
    return when (network) {
        SocialEnum.INSTAGRAM_BUSINESS.apiKey -> SocialEnum.INSTAGRAM.apiKey
        SocialEnum.GOOGLE_MY_BUSINESS.apiKey -> SocialEnum.GOOGLE_MY_BUSINESS.analyticString()
        else -> network
    }
}

/**
 * Only the VIDEO type counts here, unlike the wider video filter in getMediaFromAttachments. A
 * null attachment list gives false.
 */
private fun EngagementMessageCDTO.hasVideo(): Boolean {
    return (attachments?.any { it.type == AttachmentType.VIDEO.key } == true )
}

/**
 * Applies the same URL rewriting as getMediaFromAttachments, but to the post's attachments.
 */
private fun EngagementMessageCDTO.getPostAttachments(accessToken: String): List<AttachmentCDTO>? {
    return post?.attachments?.map { attachment ->
        attachment.copy(
            media = attachment.media?.map { media ->
                media.copy(
                    url = media.url?.appendAccessToken(accessToken)?.toString(),
                    thumbnailUrl = media.thumbnailUrl?.appendAccessToken(accessToken)?.toString()
                )
            }
        )
    }
}

/**
 * The checks are tried in order. A message with no parent that is not a rating and whose post is
 * not a rating is a COMMENT. A rating without a parent, or any message on a rating post, is a
 * RATING. A message with a parent that is not an X mention is a REPLY. For example, a non-rating
 * reply to an X mention returns null.
 */
private fun EngagementMessageCDTO.getReplyCommentType(): ReplyCommentType? {
    return if (this.type != MessageType.FACEBOOK_RATING.apiValue && this.parent == null && this.post?.type != MessageType.FACEBOOK_RATING.apiValue) {
        ReplyCommentType.COMMENT
    } else if ((this.type == MessageType.FACEBOOK_RATING.apiValue && this.parent == null) || this.post?.type == MessageType.FACEBOOK_RATING.apiValue) {
        ReplyCommentType.RATING
    } else if (this.parent != null && this.parent?.type != MessageType.X_MENTION.apiValue) {
        ReplyCommentType.REPLY
    } else {
        null
    }
}

/**
 * The id is the hash of guid plus key. For id "g1" and key "k" it is the SHA-256 of "g1k" as 64
 * hex characters, while mediaId keeps the raw guid.
 */
private fun List<ImageData>.toImageAttachment(): List<ImageAttachment> {
    return map { data ->
        ImageAttachment(
            id = data.id.plus(data.key).sha256(),
            mediaId = data.id,
            key = data.key,
            extension = data.extension,
            thumbnailUrl = data.thumbnailUrl,
            expiringUrl = data.expiringUrl,
            description = data.description,
            url = data.url,
            size = data.size,
            width = data.width,
            height = data.height,
        )
    }
}

/**
 * Video ids are hashed the same way as image ids, so the same guid and key give the same id.
 */
private fun List<VideoData>.toVideoAttachment(): List<VideoAttachment> {
    return map { data ->
        VideoAttachment(
            id = data.id.plus(data.key).sha256(),
            mediaId = data.id,
            key = data.key,
            extension = data.extension,
            thumbnailUrl = data.thumbnailUrl,
            expiringUrl = data.expiringUrl,
            thumbnailKey = data.thumbnailKey,
            thumbnailOffset = data.thumbnailOffset,
            videoTitle = data.videoTitle,
            assetId = data.assetId,
        )
    }
}

private fun String.sha256(): String {
    // toByteArray uses UTF-8 in Kotlin, so equal strings always give equal hashes.
    val bytes = MessageDigest.getInstance("SHA-256").digest(this.toByteArray())
    return bytes.toHex()
}

private fun ByteArray.toHex(): String {
    // Each byte needs two characters, so a 32-byte SHA-256 digest becomes 64 characters.
    val hexChars = CharArray(size * 2)
    forEachIndexed { index, byte ->
        val positive = byte.toInt() and 0xFF
        // The high nibble picks the first character. For byte 0x1A the value is 26, and 26 ushr 4
        // = 1 gives '1'.
        hexChars[index * 2] = "0123456789ABCDEF"[positive ushr 4]
        // The low nibble picks the second character. For 26, the value 26 and 0x0F = 10 gives 'A',
        // so the output is uppercase.
        hexChars[index * 2 + 1] = "0123456789ABCDEF"[positive and 0x0F]
    }
    return String(hexChars)
}

/**
 * Only X messages go through extractAndDisplayUrls. Null text stays null for every network.
 */
private fun EngagementMessageCDTO.getMessageText(): String? {
    return if (this.network == SocialEnum.X.apiKey) {
        this.text?.let { extractAndDisplayUrls(it, this.network) }
    } else {
        this.text
    }
}

/**
 * The comparison ignores case, and a null network gives false.
 */
private fun EngagementMessageCDTO.isYouTubeOrTikTok(): Boolean {
    return this.network.equals(SocialEnum.YOUTUBE.apiKey, true) ||
           this.network.equals(SocialEnum.TIKTOK.apiKey, true)
}
