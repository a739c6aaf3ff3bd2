/*
 * Turns a ComposeRequestData into a multipart form-data request body, adding a form part for each
 * field that is present and skipping null fields, some empty lists and some placeholder values.
 * Structured values such as targeting, locations, options and media are written as JSON strings
 * with the injected ObjectMapper. Media attachments are first split into image and video lists by
 * the private helpers. The multipart builder is created fresh inside each call, so only the
 * injected mappers are shared between calls.
 */
package com.nordetia.android.legacy.compose.data.mapper

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.PropertyNamingStrategy
import com.nordetia.android.legacy.compose.domain.ComposeRequestData
import com.nordetia.android.legacy.compose.domain.ImageAttachment
import com.nordetia.android.legacy.compose.domain.MediaAttachment
import com.nordetia.android.legacy.compose.domain.VideoAttachment
import com.nordetia.android.legacy.compose.media.settings.extensions.toYouTubeApiResponse
import com.nordetia.android.legacy.compose.repository.domain.ComposeType
import com.nordetia.android.legacy.models.ImageData
import com.nordetia.android.legacy.models.MediaAttachments
import com.nordetia.android.legacy.models.VideoData
import com.nordetia.android.legacy.publishing.approval.workflow.repository.domain.WorkflowState
import com.nordetia.android.legacy.publishing.googlemybusiness.extensions.toApi
import com.nordetia.android.legacy.publishing.instagramoption.api.InstagramOptionApi
import com.nordetia.android.legacy.publishing.instagramoption.api.ReelOptions
import com.nordetia.android.legacy.publishing.instagramoption.data.mapper.SproutLinkApiMapper
import com.nordetia.android.legacy.socialnetworks.SocialEnum

import java.io.IOException

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * objectMapper serializes every JSON-valued part, while sproutLinkApiMapper is used only to build
 * the Instagram link-in-bio request.
 */
@Suppress("BooleanMethodIsAlwaysInverted", "LongMethod", "LargeClass")
class ComposeApiRequestMapper @Inject constructor(
    val objectMapper: ObjectMapper,
    val sproutLinkApiMapper: SproutLinkApiMapper,
) {

    /**
     * Parts are added in a fixed sequence. List fields such as networks, dates and tags repeat the
     * same part name once per element, so two dates produce two "date" parts.
     */
    fun toApiRequestBody(requestData: ComposeRequestData): RequestBody {
        val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)

        requestData.groupId?.let {
            // The group id goes through toInt() before toString(), so the part always holds
            // whole-number text.
            multipartBuilder.addFormDataPart("group_id", it.toInt().toString())
        }

        requestData.networkId?.let { networkIdRequest ->
            networkIdRequest.networkIds?.forEach {
                multipartBuilder.addFormDataPart("network", it)
            }
            networkIdRequest.cpIds?.forEach {
                multipartBuilder.addFormDataPart("cp_id", it)
            }
            networkIdRequest.instagramBusinessAccountId?.let {
                multipartBuilder.addFormDataPart("ig_business_account_id", it)
            }
        }

        requestData.text?.let {
            multipartBuilder.addFormDataPart("text", it)
        }

        requestData.messageType?.let {
            multipartBuilder.addFormDataPart("message_type", it.apiRequest)
            // sprout_queue is sent only when messageType is QUEUE and a queue order exists.
            // Because it is nested here, a missing messageType also drops the queue order.
            requestData.queueOrder?.takeIf { _ -> it == ComposeType.QUEUE }
                ?.let { queueOrder ->
                    multipartBuilder.addFormDataPart("sprout_queue", queueOrder.apiRequest)
                }
        }

        requestData.dates?.forEach {
            multipartBuilder.addFormDataPart("date", it)
        }

        // A non-empty list becomes a single JSON part holding separate image and video lists. An
        // empty list adds no part at all.
        requestData.mediaAttachments?.let { mediaAttachments ->
            if (mediaAttachments.isNotEmpty()) {
                multipartBuilder.addFormDataPart("media_attachments", toMediaAttachmentApiRequest(mediaAttachments))
            }
        }

        requestData.linkedInAnnotations?.let { annotations ->
            if (annotations.isNotEmpty()) {
                multipartBuilder.addFormDataPart("li_annotations", objectMapper.writeValueAsString(annotations))
            }
        }

        requestData.facebookEntities?.let { facebookEntities ->
            if (facebookEntities.isNotEmpty()) {
                multipartBuilder.addFormDataPart("fb_entities", objectMapper.writeValueAsString(facebookEntities))
            }
        }

        // A message id of -1 is treated as absent, so no message_id part is sent for it.
        requestData.messageId?.takeIf { it != -1L }?.let {
            multipartBuilder.addFormDataPart("message_id", it.toString())
        }

        // When link metadata exists, attach_link, attach_override_meta and attach_caption are
        // always sent. The name and description are sent only when non-empty, and the thumbnail
        // only when non-null.
        requestData.linkMetaData?.let { linkMetaData ->
            multipartBuilder.addFormDataPart("attach_link", linkMetaData.url)
            multipartBuilder.addFormDataPart("attach_override_meta", linkMetaData.shouldOverride.toString())
            if (linkMetaData.name.isNotEmpty()) multipartBuilder.addFormDataPart("attach_link_name", linkMetaData.name)
            linkMetaData.thumbnailLink?.let {
                multipartBuilder.addFormDataPart("attach_link_thumb", it)
            }
            if (linkMetaData.description.isNotEmpty()) {
                multipartBuilder.addFormDataPart("attach_desc", linkMetaData.description)
            }
            multipartBuilder.addFormDataPart("attach_caption", linkMetaData.caption)
        }

        // All three writes share one try block. If the regions write throws, the countries part is
        // already added, the cities part is skipped, and the error is only printed.
        requestData.targeting?.facebookFeedTargeting?.let { facebookFeedTargeting ->
            try {
                objectMapper.writeValueAsString(facebookFeedTargeting.feedCountries)
                    .let { multipartBuilder.addFormDataPart("feed_geo_countries", it) }
                objectMapper.writeValueAsString(facebookFeedTargeting.feedRegions)
                    .let { multipartBuilder.addFormDataPart("feed_geo_regions", it) }
                objectMapper.writeValueAsString(facebookFeedTargeting.feedCities)
                    .let { multipartBuilder.addFormDataPart("feed_geo_cities", it) }
            } catch (e: JsonProcessingException) {
                e.printStackTrace()
            }
        }

        // Same pattern as the feed targeting above, but with the geo_ part names.
        requestData.targeting?.facebookTargeting?.let { facebookTargeting ->
            try {
                objectMapper.writeValueAsString(facebookTargeting.countries)
                    .let { multipartBuilder.addFormDataPart("geo_countries", it) }
                objectMapper.writeValueAsString(facebookTargeting.regions)
                    .let { multipartBuilder.addFormDataPart("geo_regions", it) }
                objectMapper.writeValueAsString(facebookTargeting.cities)
                    .let { multipartBuilder.addFormDataPart("geo_cities", it) }
            } catch (e: JsonProcessingException) {
                e.printStackTrace()
            }
        }

        requestData.targeting?.linkedInTargeting?.let {
            multipartBuilder.addFormDataPart("linkedin_targeting_complete", it)
        }

        requestData.notifierData?.let { notifierData ->
            notifierData.sendNotifyId?.let {
                multipartBuilder.addFormDataPart("send_notify_id", it.toInt().toString())
            }
            notifierData.notifyMethod?.let {
                multipartBuilder.addFormDataPart("notify_method", it)
            }
        }

        requestData.approvedBy?.let {
            multipartBuilder.addFormDataPart("approved_by", it.toInt().toString())
        }

        requestData.sproutTags?.forEach {
            multipartBuilder.addFormDataPart("sprout_tag", it.toInt().toString())
        }

        // Each options entry that has YouTube options adds its own youtube_options part. Two such
        // entries therefore produce two parts with the same name.
        requestData.options?.forEach {
            it.youTubeOptions?.toYouTubeApiResponse()?.let { youTubeOptionsApiResponse ->
                objectMapper.writeValueAsString(youTubeOptionsApiResponse)
                    .let { multipartBuilder.addFormDataPart("youtube_options", it) }
            }
        }

        requestData.repostData?.let { repostData ->
            repostData.repostId?.let {
                multipartBuilder.addFormDataPart("retweet_id", it)
            }
            repostData.xAttachmentUrl?.let {
                multipartBuilder.addFormDataPart("twitter_attachment_url", it)
            }
        }

        requestData.clonedFromData?.let { clonedFromData ->
            clonedFromData.clonedFromId?.let {
                multipartBuilder.addFormDataPart("cloned_from_id", it.toString())
            }
            clonedFromData.clonedFromType?.let {
                multipartBuilder.addFormDataPart("cloned_from_type", it)
            }
        }

        requestData.pinterestBoardData?.let { pinterestBoardData ->
            pinterestBoardData.pinterestBoards?.let {
                multipartBuilder.addFormDataPart("pin_boards", it)
            }

            pinterestBoardData.pinterestSourceUrl?.let {
                // The Pinterest source URL is trimmed before sending. The title is sent trimmed,
                // and only when it is non-empty.
                multipartBuilder.addFormDataPart("pin_source_url", it.trim())
            }

            pinterestBoardData.pinterestTitle?.let {
                if (it.isNotEmpty()) {
                    multipartBuilder.addFormDataPart("pin_title", it.trim())
                }
            }
        }

        // Keys are checked with containsKey before lookup. A single catch covers all three writes,
        // and JsonProcessingException is an IOException. So a failure while writing the X location
        // also skips the Facebook and Instagram location parts.
        try {
            if (requestData.locations.containsKey(SocialEnum.X)) {
                objectMapper.writeValueAsString(requestData.locations[SocialEnum.X])
                    .let { multipartBuilder.addFormDataPart("tw_location", it) }
            }

            if (requestData.locations.containsKey(SocialEnum.FACEBOOK)) {
                objectMapper.writeValueAsString(requestData.locations[SocialEnum.FACEBOOK])
                    .let { multipartBuilder.addFormDataPart("fb_location", it) }
            }

            if (requestData.locations.containsKey(SocialEnum.INSTAGRAM_BUSINESS)) {
                objectMapper.writeValueAsString(requestData.locations[SocialEnum.INSTAGRAM_BUSINESS])
                    .let { multipartBuilder.addFormDataPart("ig_location", it) }
            }
        } catch (exception: IOException) {
            exception.printStackTrace()
        }

        requestData.approvalWorkflowData?.let { approvalWorkflowData ->
            approvalWorkflowData.workflowId?.toInt()?.takeIf { isValidWorkflowId(it) }?.let {
                multipartBuilder.addFormDataPart("apr_work_id", it.toString())
                multipartBuilder.addFormDataPart("apr_work_state", WorkflowState.IN_WORKFLOW.value)
            }
        }

        requestData.messageVersion?.let {
            multipartBuilder.addFormDataPart(
                "msg_version",
                it,
            )
        }

        requestData.googleMyBusinessOptions?.let {
            objectMapper.writeValueAsString(it.toApi()).let { gmb ->
                multipartBuilder.addFormDataPart("gmb_options", gmb)
            }
        }

        // An empty first comment is treated the same as null.
        requestData.instagramFirstComment?.takeIf { it.isNotEmpty() }?.let {
            multipartBuilder.addFormDataPart("ig_first_comment", it)
        }

        requestData.instagramOptionsData?.let { optionsData ->
            // Reel options only apply when a video is attached
            val reelOptions = requestData.mediaAttachments?.any { it is VideoAttachment }?.takeIf { it }?.let {
                optionsData.shareReelsToFeed?.let { share -> ReelOptions(share) }
            }

            // An empty sproutLink leaves linkInBio null instead of calling the link mapper.
            val sproutLinkApiRequest = optionsData.sproutLink?.takeIf { it.isNotEmpty() }?.let {
                sproutLinkApiMapper.toLinkApiRequest(it)
            }
            val instagramApiRequest = InstagramOptionApi(
                reelOptions = reelOptions,
                linkInBio = sproutLinkApiRequest,
            )
            objectMapper.writeValueAsString(instagramApiRequest).let {
                multipartBuilder.addFormDataPart("instagram_options", it)
            }
        }

        // TikTok options are written in snake_case by a copy of the injected ObjectMapper, so the
        // shared mapper keeps its own naming for every other serialization.
        requestData.tikTokOptions?.let { tiktokOptions ->
            objectMapper.copy().setPropertyNamingStrategy(PropertyNamingStrategy.SNAKE_CASE)
                .writeValueAsString(tiktokOptions).let {
                multipartBuilder.addFormDataPart("tiktok_options", it)
            }
        }

        // Unlike media attachments, story frames are added whenever they are non-null, with no
        // emptiness check.
        requestData.storyFrames?.let { storyFrames ->
            objectMapper.writeValueAsString(storyFrames).let {
                multipartBuilder.addFormDataPart("story_frames", it)
            }
        }

        return multipartBuilder.build()
    }

    /**
     * -1 works as the "no workflow" marker, so every other value, including 0 and negatives,
     * counts as valid.
     */
    private fun isValidWorkflowId(workflowId: Int): Boolean {
        return workflowId != -1
    }

    /**
     * The `when` has no else branch, so an attachment that is neither an ImageAttachment nor a
     * VideoAttachment is dropped. An empty image or video list is passed as null. For example, one
     * image and no videos gives images of size 1 and videos null.
     */
    private fun toMediaAttachmentApiRequest(mediaAttachment: List<MediaAttachment>): String {
        val imageData = mutableListOf<ImageData>()
        val videoData = mutableListOf<VideoData>()

        mediaAttachment.forEach {
            when (it) {
                is ImageAttachment -> imageData.add(toImageData(it))
                is VideoAttachment -> videoData.add(toVideoData(it))
            }
        }

        return objectMapper.writeValueAsString(
            MediaAttachments(
                images = imageData.takeIf { images -> images.isNotEmpty() },
                videos = videoData.takeIf { videos -> videos.isNotEmpty() },
            ),
        )
    }

    /**
     * Copies the six image fields one-to-one with no conversion.
     */
    private fun toImageData(imageAttachment: ImageAttachment): ImageData {
        return ImageData(
            key = imageAttachment.key,
            id = imageAttachment.id,
            thumbnailUrl = imageAttachment.thumbnailUrl,
            extension = imageAttachment.extension,
            width = imageAttachment.width,
            height = imageAttachment.height,
        )
    }

    /**
     * Copies the eight video fields one-to-one, including the thumbnail offset and the expiring
     * URL.
     */
    private fun toVideoData(videoAttachment: VideoAttachment): VideoData {
        return VideoData(
            key = videoAttachment.key,
            id = videoAttachment.id,
            extension = videoAttachment.extension,
            thumbnailKey = videoAttachment.thumbnailKey,
            thumbnailOffset = videoAttachment.thumbnailOffset,
            thumbnailUrl = videoAttachment.thumbnailUrl,
            expiringUrl = videoAttachment.expiringUrl,
            videoTitle = videoAttachment.videoTitle,
        )
    }
}
