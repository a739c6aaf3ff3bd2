/*
 * Converts a GenericMessage from the calendar API into a CalendarItem.Message. The network is
 * picked from the message's ids that also appear in the request's cpIds; sent messages are the
 * exception and use their own networkId. That network then decides whether Twitter entities are
 * pulled from the text and which per-platform locations are kept.
 */
package com.nordetia.android.publishing.calendar.content.message.repository.domain

import com.nordetia.android.extensions.toMediaUri
import com.nordetia.android.models.GenericMessage
import com.nordetia.android.models.Network
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.android.publishing.location.repository.domain.LocationApiResponseMapper
import com.nordetia.android.publishing.location.repository.domain.LocationItem
import com.nordetia.android.publishing.repository.PublishingNetworkFactory
import com.nordetia.android.socialnetworks.Social
import com.nordetia.android.util.DateTimeUtils
import com.twitter.twittertext.Extractor
import javax.inject.Inject

class CalendarMessageFactory @Inject constructor(
    private val networkFactory: PublishingNetworkFactory,
    private val dateTimeUtils: DateTimeUtils,
    private val locationApiResponseMapper: LocationApiResponseMapper,
    private val twitterExtractor: Extractor
) {
    /**
     * groupId comes from the caller rather than the message and is stored on the item unchanged.
     */
    fun toCalendarMessageItem(
        genericMessage: GenericMessage,
        requestData: RequestData,
        groupId: Int
    ): CalendarItem.Message {
        val type = PublishingMessageType.get(genericMessage.messageType)
        val publisher = genericMessage.publisher
        // For example, a scheduled message with networksOrCpId [1, 2, 3] and request cpIds
        // containing 2 and 3 offers only [2, 3] to getPreferredNetworkFrom. If no ids match, an
        // empty list is passed.
        val network = if (type != PublishingMessageType.Sent) {
            val cpIds = genericMessage.networksOrCpId.filter { requestData.cpIds.contains(it) }
            networkFactory.getPreferredNetworkFrom(cpIds)
        } else {
            networkFactory.getNetworkFor(genericMessage.networkId)
        }

        // The arguments are positional, so their order must follow the CalendarItem.Message
        // constructor. The literal false sets one flag that has no source field on the message.
        return CalendarItem.Message(
            genericMessage.idAsString,
            genericMessage.version,
            dateTimeUtils.fromDateTimeSeconds(genericMessage.messageSendTime),
            genericMessage.textData.copy(entities = getTwitterEntities(genericMessage.textData.text, network?.social)),
            type,
            groupId,
            genericMessage.recurringCount,
            genericMessage.networkCount,
            "${publisher.firstName} ${publisher.lastName}",
            publisher.id,
            genericMessage.isApproved,
            genericMessage.approvalData,
            false,
            genericMessage.hasMediaAttached(),
            genericMessage.videoAttachmentTitle,
            genericMessage.videoKeyOrUrl,
            genericMessage.videoDuration,
            genericMessage.mediaType,
            genericMessage.mediaUrls.mapNotNull { it.toMediaUri() },
            genericMessage.thumbnailUrl.toMediaUri(),
            network,
            getLocations(genericMessage, network),
            genericMessage.googleMyBusinessOptions,
            genericMessage
        )
    }

    /**
     * A null or non-Twitter network gives an empty entity list, so only Twitter text carries
     * extracted entities.
     */
    private fun getTwitterEntities(text: CharSequence, social: Social?) =
        if (social?.isTwitter == true) {
            twitterExtractor.extractEntitiesWithIndices(text.toString())
        } else {
            emptyList()
        }

    /**
     * Returns an empty map when network is null. Each platform's location is kept only if it is
     * non-empty and either the network is that platform or networkCount is above 1. For example, a
     * Facebook location on a message with a single Instagram network and networkCount 1 is
     * dropped, but with networkCount 2 it is kept.
     */
    private fun getLocations(genericMessage: GenericMessage, network: Network?): HashMap<Social, LocationItem> {
        val locations = hashMapOf<Social, LocationItem>()

        if (network != null) {
            val twitterLocation = genericMessage.twitterLocation
            val facebookLocation = genericMessage.facebookLocation
            val instagramLocation = genericMessage.instagramLocation

            if (twitterLocation?.isNotEmpty() == true &&
                (network.social.isTwitter || genericMessage.networkCount > 1)
            ) {
                locations[Social.TWITTER] = locationApiResponseMapper.toLocationItem(twitterLocation)
            }

            if (facebookLocation?.isNotEmpty() == true &&
                (network.social.isFacebook || genericMessage.networkCount > 1)
            ) {
                locations[Social.FACEBOOK] = locationApiResponseMapper.toLocationItem(facebookLocation)
            }

            if (instagramLocation?.isNotEmpty() == true &&
                (network.social.isInstagram || genericMessage.networkCount > 1)
            ) {
                locations[Social.INSTAGRAM] = locationApiResponseMapper.toLocationItem(instagramLocation)
            }
        }
        return locations
    }
}
