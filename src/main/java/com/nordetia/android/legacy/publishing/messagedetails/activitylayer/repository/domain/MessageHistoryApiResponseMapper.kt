/*
 * Converts the activity response into domain history and builds the media view state for a
 * message's post. fromMessageHistoryApiResponse hands the message to
 * PublishingMessageApiResponseMapper, passes each raw event through toMessageEvent, and keeps only
 * the tagged users' ids. toViewState stands apart from that path: it branches first on story
 * versus regular post, then on media type, and prefixes relative thumbnail paths with the API base
 * URL.
 */
package com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain

import com.nordetia.android.core.extension.orderBy
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.models.MessageEventApiResponse
import com.nordetia.android.legacy.models.MessageMedia.Type
import com.nordetia.android.legacy.publishing.data.mapper.MediaMapper
import com.nordetia.android.legacy.publishing.data.mapper.StoryViewStateMapper
import com.nordetia.android.legacy.publishing.messagedetails.presentation.dto.PostMediaContentViewState
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessageApiResponse
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessageApiResponseMapper
import java.io.IOException
import javax.inject.Inject

class MessageHistoryApiResponseMapper @Inject constructor(
    private val publishingMessageApiResponseMapper: PublishingMessageApiResponseMapper,
    private val storyViewStateMapper: StoryViewStateMapper,
    private val mediaMapper: MediaMapper
) {

    @Throws(IOException::class)
    fun fromMessageHistoryApiResponse(apiResponse: MessageHistoryApiResponse): MessageHistory {
        val message = publishingMessageApiResponseMapper.toPublishingMessage(apiResponse.message)
        // Events whose type is not recognized are dropped, so events can be shorter than the raw
        // activity list; the rest keep their order.
        val events = apiResponse.messageEvents.mapNotNull { event -> toMessageEvent(event) }
        val taggedUserIds = apiResponse.taggedUsers.map { user -> user.id }

        return MessageHistory(
            message,
            events,
            taggedUserIds
        )
    }

    fun toMessageEvent(apiResponse: MessageEventApiResponse): MessageEvent? {
        // The type is resolved from the raw type together with visibility and the user's type; a
        // missing user passes null as the user type.
        val eventType = MessageEventType.findEvent(
            value = apiResponse.type,
            visibility = apiResponse._visibility,
            userType = apiResponse.user?.userType
        )

        return if (eventType != null) {
            MessageEvent(
                eventType,
                apiResponse.workflowStepName,
                apiResponse.dateTime,
                apiResponse.user,
                apiResponse.taggedUsers,
                apiResponse.commentId,
                apiResponse.commentText
            )
        } else {
            // Null marks an unrecognized event, which mapNotNull in the caller discards.
            null
        }
    }

    fun toViewState(apiResponse: PublishingMessageApiResponse): PostMediaContentViewState {
        val details = apiResponse.details
        val mediaData = details.mediaDataLegacy

        return when {
            details.isStoryPost().not() -> {
                // A regular post with no attached media yields Empty before its media type is
                // looked at.
                if (details.hasMediaAttached().not()) {
                    return PostMediaContentViewState.Empty()
                }

                return when (details.mediaTypeLegacy) {
                    Type.GIF,
                    Type.IMAGE -> {
                        val images = mediaData?.images?.map { media ->
                            getVerifiedThumbnail(media.thumbnailUrl.orEmpty())
                        } ?: emptyList()

                        // Two or more images give a multi-image state; one or zero give a single
                        // image, whose URL is empty when there is none, e.g. a GIF post with null
                        // mediaData.
                        if (images.size > 1) {
                            PostMediaContentViewState.MultiImageViewState(images)
                        } else {
                            PostMediaContentViewState.SingleImageViewState(thumbnailUrl = images.firstOrNull().orEmpty())
                        }
                    }

                    Type.VIDEO -> {
                        // Only the first video is shown; with no video, key, title and thumbnail
                        // are empty and the duration falls back to -1.
                        val video = mediaData?.videos?.firstOrNull()
                        val key = video?.key.orEmpty()
                        val title = video?.videoTitle.orEmpty()
                        val thumbnailUrl = getVerifiedThumbnail(video?.thumbnailUrl.orEmpty())
                        val duration = video?.videoDuration ?: -1L

                        PostMediaContentViewState.VideoViewState(
                            key = key,
                            title = title,
                            thumbnailUrl = thumbnailUrl,
                            duration = duration
                        )
                    }

                    else -> PostMediaContentViewState.Empty()
                }
            }

            else -> {
                // Frames built from the media data are passed through orderBy with the media ids
                // taken from the story data.
                val storyApiResponse = mediaMapper.toFrames(mediaData).orderBy(
                    ids = mediaMapper.toMediaIds(details.storyDataLegacy)
                )

                val mediaType = mediaMapper.getPostMediaType(mediaData)
                // The copy button is turned off for every story built here.
                storyViewStateMapper.toStoryViewState(
                    postMediaType = mediaType,
                    storyFrames = storyApiResponse,
                    storyData = details.storyDataLegacy,
                    showCopyButton = false
                )
            }
        }
    }

    /**
     * Paths beginning with /api are server-relative, so BASE_URL is put in front, e.g. "/api/x"
     * becomes BASE_URL + "/api/x"; full URLs and empty strings come back unchanged.
     */
    private fun getVerifiedThumbnail(thumbnail: String): String {
        return if (thumbnail.startsWith("/api")) SproutApiCommand.BASE_URL + thumbnail else thumbnail
    }
}
