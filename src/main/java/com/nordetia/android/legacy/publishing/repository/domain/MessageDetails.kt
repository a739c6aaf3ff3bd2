/*
 * Exposes a parcelable message's publishing details as flat, mostly nullable properties, covering
 * scheduling, the attached link, video, media, per-network locations, targeting and options for
 * several networks, plus story data and tags. Most members are abstract, and implementers derive
 * the predicates from their own fields. linkMetaDataLegacy alone has a default getter. It combines
 * the attached-link fields with shouldOverrideAttachedLinkMetaData to build LinkMetaData.
 */
package com.nordetia.android.legacy.publishing.repository.domain

import android.os.Parcelable
import com.nordetia.android.legacy.compose.domain.ComposeRequestData
import com.nordetia.android.legacy.compose.domain.TextData
import com.nordetia.android.legacy.compose.media.settings.domain.YouTubeOptions
import com.nordetia.android.legacy.compose.mention.model.dao.FacebookEntity
import com.nordetia.android.legacy.compose.repository.domain.LinkMetaData
import com.nordetia.android.legacy.compose.repository.domain.RepostMetaDataApiResponse
import com.nordetia.android.legacy.models.FacebookFeedTargeting
import com.nordetia.android.legacy.models.FacebookTargeting
import com.nordetia.android.legacy.models.ImageWrapper
import com.nordetia.android.legacy.models.MediaAttachments
import com.nordetia.android.legacy.models.MessageMedia
import com.nordetia.android.legacy.models.SproutTag
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.GoogleMyBusinessOptions
import com.nordetia.android.legacy.publishing.pinterest.repository.domain.PinterestBoardApiResponse

@Deprecated("Refactor implementing classes and remove getter and setters in the interface. Jira ticket: https://issues.example/browse/ANDROID-6863")
interface MessageDetails : Parcelable {
    val cpIdsLegacy: List<Int>?
    val publisherIdLegacy: Int?
    val scheduledDatesLegacy: List<Long>?
    fun setScheduledDatesLegacy(scheduledDates: List<Long>?)
    val publishMethodLegacy: String?
    val attachedLinkLegacy: String?
    val attachedLinkCaptionLegacy: String?
    val attachedLinkDescriptionLegacy: String?
    val attachedLinkNameLegacy: String?
    val attachedLinkThumbLegacy: String?
    val videoKeyLegacy: String?
    val videoTitleLegacy: String?
    val videoThumbnailHrefLegacy: String?
    val igThumbOffsetLegacy: Int?
    val mediaUrlsLegacy: List<String>?
    val thumbnailUrlLegacy: String?
    val mediaTypeLegacy: MessageMedia.Type?
    val facebookLocationLegacy: Map<String, String>?
    val instagramLocationLegacy: Map<String, String>?
    val xLocationLegacy: Map<String, String>?
    val locationsLegacy: HashMap<String, Map<String, String>>?
    val facebookFeedTargetingLegacy: FacebookFeedTargeting?
    val facebookTargetingLegacy: FacebookTargeting?
    val linkedInTargetingLegacy: String?
    val pinSourceUrlLegacy: String?
    val pinTitleLegacy: String?
    val videoDurationLegacy: Long
    /**
     * The Facebook entities further down are set as a List of FacebookEntity but read back as a
     * JSON string.
     */
    val imagesLegacy: ImageWrapper?
    val networkIdLegacy: Int?
    val xAttachmentUrlLegacy: String?
    val mediaDataLegacy: MediaAttachments?
    val pinterestBoardsLegacy: List<PinterestBoardApiResponse>?
    val facebookEntitiesAsJsonLegacy: String?
    fun setFacebookEntitiesLegacy(entities: List<FacebookEntity>)
    fun hasMediaAttached(): Boolean
    fun hasVideo(): Boolean
    fun hasAttachedLink(): Boolean
    /**
     * The result becomes the shouldOverride flag of linkMetaDataLegacy.
     */
    fun shouldOverrideAttachedLinkMetaData(): Boolean
    val googleMyBusinessOptionsLegacy: GoogleMyBusinessOptions?
    val instagramOptionsDataLegacy: ComposeRequestData.InstagramOptionsData?
    val linkMetaDataLegacy: LinkMetaData?
        get() {
            // Copies the property into a local so that the blank check and the url argument see
            // the same value. The open interface property cannot be smart-cast to non-null, but
            // the local can.
            val attachedLink = attachedLinkLegacy
            // A null, empty or whitespace-only link yields null, so a link of three spaces
            // produces no metadata at all.
            return if (attachedLink.isNullOrBlank()) {
                null
            } else {
                // The name, caption and description fall back to an empty string when missing,
                // while the image stays nullable. Each read builds a new LinkMetaData instead of
                // caching one.
                LinkMetaData(
                    name = attachedLinkNameLegacy ?: "",
                    caption = attachedLinkCaptionLegacy ?: "",
                    description = attachedLinkDescriptionLegacy ?: "",
                    url = attachedLink,
                    thumbnailLink = attachedLinkThumbLegacy,
                    videoLink = null,
                    shouldOverride = shouldOverrideAttachedLinkMetaData()
                )
            }
        }
    /**
     * The repost metadata and the repost id are separate nullable values, and nothing here
     * requires them to be set together.
     */
    val repostMetaDataLegacy: RepostMetaDataApiResponse?
    val repostIdLegacy: String?
    val tikTokOptionsDataLegacy: ComposeRequestData.TikTokOptions?
    val youTubeVideoOptionsLegacy: YouTubeOptions?
    val messageDateLegacy: Long?
    val storyDataLegacy: List<Map<String, String>>?
    fun isStoryPost(): Boolean
    val instagramFirstCommentLegacy: String?
    val textDataLegacy: TextData?
    val sproutTagsLegacy: List<SproutTag>?
}
