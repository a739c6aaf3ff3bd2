/*
 * Builds a calendar display item from a PublishingMessage. toCalendarMessageItem resolves the
 * network and counts matching profiles. It then builds media frames by one of three paths: sent
 * embedded video, other sent media, or stored attachments ordered by story data. Finally it fills
 * CalendarItem.Message, using getXEntities for X text entities and getLocations for per-network
 * locations. The class keeps no state of its own beyond its injected collaborators.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain

import com.nordetia.android.core.extension.appendAccessToken
import com.nordetia.android.core.extension.orderBy
import com.nordetia.android.legacy.compose.domain.TextData
import com.nordetia.android.legacy.data.Frame
import com.nordetia.android.legacy.models.MediaAttachments
import com.nordetia.android.legacy.models.MessageMedia
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.models.SproutUser
import com.nordetia.android.legacy.publishing.approval.workflow.repository.domain.WorkflowState
import com.nordetia.android.legacy.publishing.data.mapper.MediaMapper
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.android.legacy.publishing.location.repository.domain.LocationApiResponseMapper
import com.nordetia.android.legacy.publishing.location.repository.domain.LocationItem
import com.nordetia.android.legacy.publishing.repository.PublishingNetworkFactory
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.DateTimeUtils
import com.twitter.twittertext.Extractor
import javax.inject.Inject

class CalendarMessageFactory @Inject constructor(
    private val networkFactory: PublishingNetworkFactory,
    private val mediaMapper: MediaMapper,
    private val dateTimeUtils: DateTimeUtils,
    private val locationApiResponseMapper: LocationApiResponseMapper,
    private val xExtractor: Extractor
) {

    /**
     * filteredCpIds limits which profile ids count toward the network choice and networkCount,
     * groupId is copied through unchanged, and accessToken is appended to every media URL.
     */
    fun toCalendarMessageItem(
        publishingMessage: PublishingMessage,
        filteredCpIds: List<Int>,
        groupId: Int,
        accessToken: String = ""
    ): CalendarItem.Message {
        val messageType = PublishingMessageType.get(publishingMessage.type)
        val sproutUser = publishingMessage.createdBy ?: SproutUser()
        val details = publishingMessage.details
        // Sent messages use their legacy network id, or 0 when details are missing. Other messages
        // pick a preferred network among only those profile ids that also appear in filteredCpIds.
        val network = if (messageType == PublishingMessageType.Sent) {
            networkFactory.getNetworkFor(details?.networkIdLegacy ?: 0)
        } else {
            networkFactory.getPreferredNetworkFrom(
                details?.cpIdsLegacy?.filter {
                    filteredCpIds.contains(it)
                } ?: emptyList()
            )
        }

        // Counts distinct profile ids that pass the filter, so ids [3, 3, 5, 7] with filter [3, 5]
        // give 2. The fallback of 1 applies only when details or the id list is null; an empty
        // match gives 0.
        val networkCount = details?.cpIdsLegacy
            ?.distinct()
            ?.filter { filteredCpIds.contains(it) }
            ?.count()
            ?: 1

        // The token is appended first and the media type is checked after. The result is a
        // one-element list for VIDEO or EMBEDDED_VIDEO, and empty otherwise.
        val videoKey = details
            ?.videoKeyLegacy
            ?.appendAccessToken(accessToken)
            ?.takeIf {
                details.mediaTypeLegacy == MessageMedia.Type.VIDEO ||
                    details.mediaTypeLegacy == MessageMedia.Type.EMBEDDED_VIDEO
            }
            ?.let { mutableListOf(it) }
            ?: emptyList()

        // A thumbnail is kept only for embedded video, where it becomes a frame URI in the first
        // sent branch below.
        val videoThumbnail = details
            ?.thumbnailUrlLegacy
            ?.appendAccessToken(accessToken)
            ?.takeIf { details.mediaTypeLegacy == MessageMedia.Type.EMBEDDED_VIDEO }
            ?.let { mutableListOf(it) }
            ?: emptyList()

        // The same legacy URL list feeds both imageUrls and websiteLink, but the media type
        // decides which one is filled. At most one of the two is non-empty.
        val imageUrls = details
            ?.mediaUrlsLegacy
            ?.mapNotNull { it.appendAccessToken(accessToken) }
            ?.takeIf { details.mediaTypeLegacy == MessageMedia.Type.IMAGE }
            ?: emptyList()

        val websiteLink = details
            ?.mediaUrlsLegacy
            ?.mapNotNull { it.appendAccessToken(accessToken) }
            ?.takeIf { details.mediaTypeLegacy == MessageMedia.Type.WEBSITE }
            ?: emptyList()

        // Stays nullable because the second branch yields null when a sent message has no media
        // type. The null becomes an empty list when frames is set.
        val sentMediaFrames = when {
            messageType == PublishingMessageType.Sent &&
                details?.mediaTypeLegacy == MessageMedia.Type.EMBEDDED_VIDEO -> {
                // Only reached when the type is EMBEDDED_VIDEO, where videoKey is non-empty only
                // if videoKeyLegacy was set; a null key makes videoKey empty and the embedded
                // video URL is passed as an empty string.
                mediaMapper.toFrames(
                    MessageMedia.Type.EMBEDDED_VIDEO,
                    mediaUri = imageUrls + websiteLink + videoThumbnail,
                    embeddedVideoUrl = videoKey.firstOrNull()?.toString().orEmpty()
                )
            }
            // For each sent type except EMBEDDED_VIDEO, only the list matching the type is
            // non-empty. VIDEO contributes just videoKey, IMAGE just imageUrls, and WEBSITE just
            // websiteLink.
            messageType == PublishingMessageType.Sent -> {
                details?.mediaTypeLegacy?.let {
                    mediaMapper.toFrames(
                        it,
                        mediaUri = videoKey + imageUrls + websiteLink
                    )
                }
            }
            else -> getMediaFrames(details?.mediaDataLegacy, details?.storyDataLegacy)
        }

        // When details are missing, the date is built from -1 millis, the text is an empty
        // TextData, recurring is 0, and videoDuration is -1.
        return CalendarItem.Message(
            id = publishingMessage.key.toString(),
            version = publishingMessage.version,
            date = dateTimeUtils.getDateTimeFromMillis(
                publishingMessage.details?.messageDateLegacy ?: -1
            ),
            textData = details?.textDataLegacy?.let {
                // Entities are recomputed from the current text, and only an X network yields a
                // non-empty list.
                it.copy(xEntities = getXEntities(it.text, network?.socialEnum))
            } ?: TextData(),
            // Pending posts outside the approval stream are shown as approval posts.
            messageType = PublishingMessageType.get(
                if (publishingMessage.isPending() && !publishingMessage.isApprovalStream) {
                    PublishingMessageType.Approval.key
                } else {
                    publishingMessage.type
                }
            ),
            groupId = groupId,
            recurring = details?.scheduledDatesLegacy?.size ?: 0,
            networkCount = networkCount,
            publisherName = publishingMessage.createdBy?.getDisplayNameString(),
            publisherId = sproutUser.id,
            isApproved = publishingMessage.workflowState == WorkflowState.APPROVED,
            approvalData = publishingMessage.approvalData,
            hasMediaAttached = details?.hasMediaAttached() ?: false,
            videoTitle = details?.videoTitleLegacy,
            videoKey = details?.videoKeyLegacy,
            videoDuration = details?.videoDurationLegacy ?: -1L,
            frames = sentMediaFrames ?: emptyList(),
            network = network,
            locations = getLocations(publishingMessage, network),
            gmbOptions = details?.googleMyBusinessOptionsLegacy,
            linkMetaData = details?.linkMetaDataLegacy,
            publishingMessage = publishingMessage,
            actions = publishingMessage.actions,
            isStoryPost = details?.isStoryPost() ?: false
        )
    }

    /**
     * With null mediaData the result is empty. Otherwise the frames are reordered by the media ids
     * taken from the story data, and an empty list replaces a null result from orderBy.
     */
    private fun getMediaFrames(
        mediaData: MediaAttachments?,
        storyData: List<Map<String, String>>?
    ): List<Frame> {
        mediaData?.let {
            val mediaFrames = mediaMapper.toFrames(mediaData)
            return mediaFrames.orderBy(
                mediaMapper.toMediaIds(storyData)
            ) ?: emptyList()
        }

        return emptyList()
    }

    private fun getXEntities(
        text: CharSequence,
        social: SocialEnum?
    ): List<Extractor.Entity> {
        // Only the X network gets entities with their text indices; every other network, or none,
        // gets an empty list.
        return if (social != null && social == SocialEnum.X) {
            xExtractor.extractEntitiesWithIndices(text.toString())
        } else {
            emptyList()
        }
    }

    /**
     * Without a network the map stays empty. Each location is added when its string is non-empty
     * and either the network matches or the message has more than one profile. For example, an X
     * location on a FACEBOOK message with one profile is dropped, but with two profiles it is
     * kept.
     */
    private fun getLocations(
        publishingMessage: PublishingMessage,
        network: Network?
    ): HashMap<SocialEnum, LocationItem> {
        val locations = hashMapOf<SocialEnum, LocationItem>()

        network?.let {
            val xLocation = publishingMessage.details?.xLocationLegacy
            val facebookLocation = publishingMessage.details?.facebookLocationLegacy
            val instagramLocation = publishingMessage.details?.instagramLocationLegacy

            if (!xLocation.isNullOrEmpty() &&
                (
                    network.socialEnum == SocialEnum.X ||
                        publishingMessage.profiles.size > 1
                    )
            ) {
                locations[SocialEnum.X] = locationApiResponseMapper.toLocationItem(xLocation)
            }

            if (!facebookLocation.isNullOrEmpty() &&
                (
                    network.socialEnum == SocialEnum.FACEBOOK ||
                        publishingMessage.profiles.size > 1
                    )
            ) {
                locations[SocialEnum.FACEBOOK] =
                    locationApiResponseMapper.toLocationItem(facebookLocation)
            }

            // Any Instagram-type network qualifies, yet the entry is always stored under the
            // INSTAGRAM key.
            if (!instagramLocation.isNullOrEmpty() &&
                (
                    network.socialEnum.isInstagramType ||
                        publishingMessage.profiles.size > 1
                    )
            ) {
                locations[SocialEnum.INSTAGRAM] =
                    locationApiResponseMapper.toLocationItem(instagramLocation)
            }
        }

        return locations
    }
}
