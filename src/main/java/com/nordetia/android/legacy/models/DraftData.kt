/*
 * DraftData models a draft message decoded from JSON by Jackson. It exposes that draft through the
 * MessageDetails accessors ending in Legacy, which turn raw snake_case fields into domain values,
 * empty defaults or derived media facts. It is also Parcelable, so it can move between Android
 * components. writeToParcel and createFromParcel must stay in lockstep. Both use the same field
 * order and the same convention: a nullable non-string field is preceded by an int flag, where 0
 * means null and 1 means a value follows. Lists are written as their size and then their elements,
 * and maps as their size and then key/value string pairs.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.compose.domain.ComposeRequestData
import com.nordetia.android.legacy.compose.domain.TextData
import com.nordetia.android.legacy.compose.media.settings.domain.YouTubeOptions
import com.nordetia.android.legacy.compose.media.settings.domain.YouTubeOptionsApiResponse
import com.nordetia.android.legacy.compose.media.settings.extensions.toYouTubeOptions
import com.nordetia.android.legacy.compose.mention.toMention
import com.nordetia.android.legacy.compose.mention.model.dao.FacebookEntity
import com.nordetia.android.legacy.compose.mention.model.dao.LinkedInAnnotation
import com.nordetia.android.legacy.compose.repository.domain.RepostMetaDataApiResponse
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.GoogleMyBusinessOptions
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.GoogleMyBusinessOptionsApi
import com.nordetia.android.legacy.publishing.googlemybusiness.extensions.toGoogleMyBusinessOptions
import com.nordetia.android.legacy.publishing.instagramoption.api.InstagramOptionApi
import com.nordetia.android.legacy.publishing.pinterest.repository.domain.PinterestBoardApiResponse
import com.nordetia.android.legacy.publishing.repository.domain.MessageDetails
import com.nordetia.android.legacy.publishing.streams.data.model.TikTokOptions
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.ImageRefHelper
import com.nordetia.android.legacy.util.ObjectMapperUtil

/**
 * With ignoreUnknown set, JSON keys not declared below are skipped rather than failing the whole
 * decode. Note that fb_entities (a raw string) and fbEntities (a parsed list) are two separate
 * JSON keys and two separate fields. The var fields can be replaced after decoding, for example
 * fbEntities through setFacebookEntitiesLegacy.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DraftData(
    @JsonProperty("text")
    val text: String?,
    @JsonProperty("network")
    val network: Int?,
    @JsonProperty("image_href")
    val image_href: String?,
    @JsonProperty("multi_img_hrefs")
    val multi_img_hrefs: List<ImageData>?,
    @JsonProperty("story_frames")
    val storyFrames: List<Map<String, String>>?,
    @JsonProperty("media_attachments")
    var mediaAttachments: MediaAttachments?,
    @JsonProperty("video_url")
    val video_url: String?,
    @JsonProperty("video_title")
    val video_title: String?,
    @JsonProperty("fb_entities")
    val fb_entities: String?,
    @JsonProperty("attach_link_name")
    val attach_link_name: String?,
    @JsonProperty("attach_desc")
    val attach_desc: String?,
    @JsonProperty("attach_caption")
    val attach_caption: String?,
    @JsonProperty("attach_link")
    val attach_link: String?,
    @JsonProperty("attach_override_meta")
    val attach_override_meta: Boolean,
    @JsonProperty("attach_thumb_link")
    val attach_thumb_link: String?,
    @JsonProperty("retweet_id")
    val retweet_id: String?,
    @JsonProperty("targeting")
    var targeting: FacebookTargeting?,
    @JsonProperty("feedTargeting")
    var feedTargeting: FacebookFeedTargeting?,
    @JsonProperty("linkedin_targeting_complete")
    val linkedin_targeting_complete: LinkedInTargeting?,
    @JsonProperty("send_notify_id")
    val send_notify_id: Int?,
    @JsonProperty("li_annotations")
    val li_annotations: List<LinkedInAnnotation>?,
    @JsonProperty("cp_ids")
    val cp_ids: List<Int>?,
    @JsonProperty("dates")
    val dates: List<Long>?,
    @JsonProperty("pin_title")
    val pin_title: String?,
    @JsonProperty("pin_source_url")
    val pin_source_url: String?,
    @JsonProperty("pin_boards")
    val pin_boards: List<PinterestBoardApiResponse>?,
    @JsonProperty("tw_location")
    val tw_location: Map<String, String>?,
    @JsonProperty("fb_location")
    val fb_location: Map<String, String>?,
    @JsonProperty("ig_location")
    val ig_location: Map<String, String>?,
    @JsonProperty("retweet_meta")
    val retweet_meta: RepostMetaDataApiResponse?,
    @JsonProperty("twitter_attachment_url")
    val twitter_attachment_url: String?,
    @JsonProperty("sprout_tags")
    val sprout_tags: List<SproutTag>?,
    @JsonProperty("notify_method")
    val notify_method: String?,
    @JsonProperty("fbEntities")
    var fbEntities: List<FacebookEntity>?,
    @JsonProperty("youtube_options")
    var youtube_options: YouTubeOptionsApiResponse?,
    @JsonProperty("gmb_options")
    var gmb_options: GoogleMyBusinessOptionsApi?,
    @JsonProperty("ig_first_comment")
    var ig_first_comment : String?,
    @JsonProperty("instagram_options")
    var instagramOptions : InstagramOptionApi?,
    @JsonProperty("ig_thumb_offset")
    var ig_thumb_offset : Int?,
    @JsonProperty("tiktok_options")
    var tiktokOptions: TikTokOptions?

    ) : MessageDetails {

    // The YouTube options are converted through the extension on every read, so callers get a
    // fresh domain object each time. A null field gives null.
    override val youTubeVideoOptionsLegacy: YouTubeOptions? get() {
        return youtube_options?.toYouTubeOptions()
    }

    // The Google My Business options are converted the same way as the YouTube ones: a fresh
    // object on every access, and null passes through.
    override val googleMyBusinessOptionsLegacy: GoogleMyBusinessOptions? get() {
        return gmb_options?.toGoogleMyBusinessOptions()
    }

    override val xAttachmentUrlLegacy: String? get() {
        return twitter_attachment_url
    }

    override val repostMetaDataLegacy: RepostMetaDataApiResponse? get() {
        return retweet_meta
    }

    override val pinTitleLegacy: String? get() {
        return pin_title
    }

    override val pinSourceUrlLegacy: String? get() {
        return pin_source_url
    }

    override val pinterestBoardsLegacy: List<PinterestBoardApiResponse>? get() {
        return pin_boards
    }

    override val videoTitleLegacy get() = video_title

    override val repostIdLegacy get() = retweet_id

    // A missing video_url becomes an empty string. hasVideo and mediaTypeLegacy test for
    // emptiness, so an empty URL and a null URL both count as no video.
    override val videoKeyLegacy get() = video_url ?: ""

    // Images whose expiringUrl is null are dropped rather than kept as holes. For example, three
    // images where one has no URL give a list of two strings. A null list gives an empty list.
    override val mediaUrlsLegacy: List<String> get() {
        return this.multi_img_hrefs?.mapNotNull { it.expiringUrl } ?: emptyList()
    }

    // Returns the raw image list, with null replaced by an empty list so callers can index or
    // iterate without null checks.
    fun getMultiImageData(): List<ImageData> {
        return this.multi_img_hrefs ?: emptyList()
    }

    override val cpIdsLegacy: List<Int> get() = cp_ids ?: emptyList()

    override val networkIdLegacy: Int? get() = network

    // A non-empty multi-image list wins. Otherwise the wrapper is built from the single image_href
    // by ImageRefHelper, and an empty wrapper is used if the helper returns null. A new wrapper is
    // built on every access.
    override val imagesLegacy: ImageWrapper get() =
        if (usingMultiHrefFormat()) {
            ImageWrapper(multi_img_hrefs)
        } else {
            ImageRefHelper.getWrapperFromHref(image_href) ?: ImageWrapper(mutableListOf())
        }

    // A null list and an empty list both give false, so an empty multi_img_hrefs falls back to
    // image_href in imagesLegacy.
    private fun usingMultiHrefFormat(): Boolean = multi_img_hrefs?.isNotEmpty() ?: false
    
    // Facebook mentions come first in the mention list, then LinkedIn annotations, and each null
    // source adds nothing. A null text becomes an empty string. The combined TextData is then
    // passed through toNamesFromIds before it is returned.
    override val textDataLegacy: TextData get() = TextData(
        text ?: "",
        (fbEntities?.map { it.toMention() } ?: emptyList()) + (li_annotations?.map { it.toMention() } ?: emptyList())).toNamesFromIds()

    // The first entry of dates is scaled by 1000, so values are taken as seconds and the result is
    // in milliseconds; for example, 1700000000 becomes 1700000000000. A null or empty list gives
    // -1.
    override val messageDateLegacy: Long get() = dates?.firstOrNull()?.times(1000) ?: -1

    // Unlike messageDateLegacy, these dates are returned unscaled, exactly as stored in the dates
    // field.
    override val scheduledDatesLegacy: List<Long> get() = dates ?: emptyList()

    // Returns true when either an image or a video is present.
    override fun hasMediaAttached(): Boolean = hasImage() || hasVideo()

    // The Elvis fallback to image_href runs only when multi_img_hrefs is null. A non-null but
    // empty list yields false from isNotEmpty, so image_href is not consulted in that case. This
    // differs from usingMultiHrefFormat, which does fall back on an empty list.
    private fun hasImage(): Boolean = multi_img_hrefs?.isNotEmpty() ?: image_href.isNullOrEmpty().not()

    override fun hasVideo(): Boolean = videoKeyLegacy.isNotEmpty()

    // The thumbnail comes from imagesLegacy, so it follows the same multi-list-then-single-href
    // choice and rebuilds the wrapper on each call.
    override val thumbnailUrlLegacy: String get() = imagesLegacy.firstThumbnailReference

    // The video thumbnail reuses image_href directly, with an empty string when it is missing.
    override val videoThumbnailHrefLegacy: String get() = image_href ?: ""

    // The checks run in priority order, so a video beats any images. The GIF test looks only at
    // the first entry of the multi-image list. A draft whose only image is image_href has no first
    // entry there, so it is reported as IMAGE.
    override val mediaTypeLegacy: MessageMedia.Type get() {
        return when {
            videoKeyLegacy.isNotEmpty() -> MessageMedia.Type.VIDEO
            hasImage() && getMultiImageData().firstOrNull()?.isGif() == true -> MessageMedia.Type.GIF
            hasImage() -> MessageMedia.Type.IMAGE
            else -> MessageMedia.Type.UNKNOWN
        }
    }

    override val xLocationLegacy: Map<String, String>? get() {
        return tw_location
    }

    override val facebookLocationLegacy: Map<String, String>? get() {
        return fb_location
    }
    override val instagramLocationLegacy: Map<String, String>? get() {
        return ig_location
    }

    // Returns the raw fb_entities string as decoded, independent of the parsed fbEntities list.
    override val facebookEntitiesAsJsonLegacy: String? get() {
        return fb_entities
    }

    // Replaces the parsed entity list, which changes the mentions produced by textDataLegacy on
    // its next read.
    override fun setFacebookEntitiesLegacy(facebookEntities: List<FacebookEntity>) {
        this.fbEntities = facebookEntities
    }

    // Treats both a null and an empty link as no attached link.
    override fun hasAttachedLink(): Boolean = !attachedLinkLegacy.isNullOrEmpty()

    // A story post is one with at least one story frame. A null list and an empty list both give
    // false.
    override fun isStoryPost(): Boolean = !storyFrames.isNullOrEmpty()

    override val storyDataLegacy: List<Map<String, String>>? get() = storyFrames

    override val mediaDataLegacy: MediaAttachments? get() = mediaAttachments

    override val attachedLinkLegacy: String? get() = attach_link

    override fun shouldOverrideAttachedLinkMetaData(): Boolean = attach_override_meta

    override val attachedLinkThumbLegacy: String? get() = attach_thumb_link

    override val attachedLinkNameLegacy: String get() = attach_link_name ?: ""

    override val attachedLinkDescriptionLegacy: String get() = attach_desc ?: ""

    override val attachedLinkCaptionLegacy get() = attach_caption

    override val facebookFeedTargetingLegacy: FacebookFeedTargeting? get() = feedTargeting

    override val facebookTargetingLegacy: FacebookTargeting? get() = targeting

    // The LinkedIn targeting object is serialized to a string by ObjectMapperUtil on every access
    // rather than cached.
    override val linkedInTargetingLegacy: String? get() =
        ObjectMapperUtil.getStringFromSerializable(linkedin_targeting_complete)

    override val sproutTagsLegacy: List<SproutTag> get() = sprout_tags ?: emptyList()

    override fun setScheduledDatesLegacy(scheduledDates: List<Long>?) { }

    override val publishMethodLegacy: String? get() = notify_method

    override val publisherIdLegacy: Int? get() = send_notify_id

    override val instagramFirstCommentLegacy: String? get() = ig_first_comment

    // The Instagram options are converted to the compose request type on each read, and null
    // passes through.
    override val instagramOptionsDataLegacy: ComposeRequestData.InstagramOptionsData? get() = instagramOptions?.toInstagramOptionsData()

    // A new map is built on each call, keyed by each network's apiKey from SocialEnum. Only
    // non-null locations are added, so a draft with no locations gives an empty map.
    override val locationsLegacy: HashMap<String , Map<String , String>> get() {
        val location = HashMap<String , Map<String , String>>()
        xLocationLegacy?.let { location[SocialEnum.X.apiKey] = it }
        facebookLocationLegacy?.let { location[SocialEnum.FACEBOOK.apiKey] = it }
        instagramLocationLegacy?.let { location[SocialEnum.INSTAGRAM_BUSINESS.apiKey] = it }
        return location
    }

    override val igThumbOffsetLegacy: Int? get() = ig_thumb_offset

    override val tikTokOptionsDataLegacy: ComposeRequestData.TikTokOptions? get() = null

    override val videoDurationLegacy get() = -1L

    // Returns 0, so no special content such as file descriptors is declared for this parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Every write here has a matching read, in the same position, in createFromParcel's
    // constructor arguments. Reordering, adding or removing a field on one side only shifts every
    // later read and corrupts the result.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        // A 0 flag stands for null, and a 1 flag is followed by the value. The reader checks the
        // flag before reading anything further.
        if (network == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(network)
        }
        dest.writeString(image_href)
        if (multi_img_hrefs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(multi_img_hrefs.size)
            // Each ImageData is written inline, without a class name, so the reader must rebuild
            // it through ImageData.CREATOR directly.
            for (data in multi_img_hrefs) data.writeToParcel(dest, flags)
        }
        if (storyFrames == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(storyFrames.size)
            // Story frames nest two levels. After the frame count, each frame writes its own pair
            // count and then alternating keys and values, the layout that readListOfMap expects.
            for (frame in storyFrames) {
                dest.writeInt(frame.size)
                for ((key, value) in frame) {
                    dest.writeString(key)
                    dest.writeString(value)
                }
            }
        }
        if (mediaAttachments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The !! is needed because mediaAttachments is a var, and Kotlin cannot smart-cast a
            // mutable property after the null check.
            mediaAttachments!!.writeToParcel(dest, flags)
        }
        dest.writeString(video_url)
        dest.writeString(video_title)
        dest.writeString(fb_entities)
        dest.writeString(attach_link_name)
        dest.writeString(attach_desc)
        dest.writeString(attach_caption)
        dest.writeString(attach_link)
        // The boolean is stored as an int, 1 for true and 0 for false. The reader treats any
        // non-zero value as true.
        dest.writeInt(if (attach_override_meta) 1 else 0)
        dest.writeString(attach_thumb_link)
        dest.writeString(retweet_id)
        if (targeting == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            targeting!!.writeToParcel(dest, flags)
        }
        if (feedTargeting == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            feedTargeting!!.writeToParcel(dest, flags)
        }
        // writeSerializable accepts null itself, so this field has no presence flag, and the
        // reader casts the result to a nullable type.
        dest.writeSerializable(linkedin_targeting_complete)
        if (send_notify_id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(send_notify_id)
        }
        if (li_annotations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(li_annotations.size)
            // Each annotation is written as a separate Serializable after the count, so the reader
            // casts each element back individually.
            for (li_annotation in li_annotations) dest.writeSerializable(li_annotation)
        }
        if (cp_ids == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(cp_ids.size)
            for (cp_id in cp_ids) dest.writeInt(cp_id)
        }
        if (dates == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(dates.size)
            // Dates are written as longs in the order stored, so the first date, which
            // messageDateLegacy uses, stays first.
            for (date in dates) dest.writeLong(date)
        }
        dest.writeString(pin_title)
        dest.writeString(pin_source_url)
        if (pin_boards == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pin_boards.size)
            for (board in pin_boards) dest.writeSerializable(board)
        }
        if (tw_location == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tw_location.size)
            for ((key, value) in tw_location) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        if (fb_location == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fb_location.size)
            for ((key, value) in fb_location) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        if(ig_location == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ig_location.size)
            for((key, value) in ig_location) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        // Like the LinkedIn targeting, the repost metadata relies on writeSerializable handling
        // null, with no flag.
        dest.writeSerializable(retweet_meta)
        dest.writeString(twitter_attachment_url)
        if (sprout_tags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sprout_tags.size)
            for (tag in sprout_tags) dest.writeSerializable(tag)
        }
        dest.writeString(notify_method)
        if (fbEntities == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The !! is again required because fbEntities is a var. The list is read once for its
            // size and once for its elements.
            dest.writeInt(fbEntities!!.size)
            for (entity in fbEntities!!) dest.writeSerializable(entity)
        }
        if (youtube_options == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            youtube_options!!.writeToParcel(dest, flags)
        }
        if (gmb_options == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            gmb_options!!.writeToParcel(dest, flags)
        }
        dest.writeString(ig_first_comment)
        if (instagramOptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            instagramOptions!!.writeToParcel(dest, flags)
        }
        // The reader tests this flag with != 0 rather than == 0, but the meaning is the same: 0
        // means null.
        if (ig_thumb_offset == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ig_thumb_offset!!)
        }
        if (tiktokOptions == null){
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            tiktokOptions!!.writeToParcel(dest, flags)
        }
    }

    // The companion object is named CREATOR so that Kotlin emits a static CREATOR field on
    // DraftData, which is the field Android looks up to recreate Parcelable objects.
    companion object CREATOR : Parcelable.Creator<DraftData> {
        override fun createFromParcel(parcel: Parcel): DraftData {
            // Kotlin evaluates arguments left to right, so the reads happen in exactly the order
            // writeToParcel wrote them. In each conditional, the flag readInt runs first. For
            // example, a null network was written as a single 0, is read back as 0, gives null,
            // and consumes no further int.
            return DraftData(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { ImageData.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else readListOfMap(parcel),
                if (parcel.readInt() == 0) null else MediaAttachments.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else FacebookTargeting.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else FacebookFeedTargeting.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as LinkedInTargeting?,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readSerializable() as LinkedInAnnotation },
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readInt() },
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readLong() },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readSerializable() as PinterestBoardApiResponse },
                if (parcel.readInt() == 0) null else readMap(parcel),
                if (parcel.readInt() == 0) null else readMap(parcel),
                if (parcel.readInt() == 0) null else readMap(parcel),
                parcel.readSerializable() as RepostMetaDataApiResponse?,
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readSerializable() as SproutTag },
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readSerializable() as FacebookEntity },
                if (parcel.readInt() == 0) null else YouTubeOptionsApiResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else GoogleMyBusinessOptionsApi.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else InstagramOptionApi.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() == 0) null else TikTokOptions.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested size with every slot null, ready for the framework to
         * fill.
         */
        override fun newArray(size: Int): Array<DraftData?> {
            return arrayOfNulls(size)
        }

        /**
         * A LinkedHashMap keeps the pairs in the order they were written. Each !! throws if a key
         * or value reads back as null. This cannot happen for data written from a Map<String,
         * String>, but it can for a misaligned parcel.
         */
        private fun readMap(parcel: Parcel): Map<String, String> {
            val size = parcel.readInt()
            val map: MutableMap<String, String> = LinkedHashMap(size)
            for (j in 0 until size) map[parcel.readString()!!] = parcel.readString()!!
            return map
        }

        /**
         * The outer count gives the number of frames. Each frame then uses the same
         * size-then-pairs layout as readMap, so the result mirrors the storyFrames write loop.
         */
        private fun readListOfMap(parcel: Parcel): List<Map<String, String>> {
            return List(parcel.readInt()) {
                val size = parcel.readInt()
                val map: MutableMap<String, String> = LinkedHashMap(size)
                for (j in 0 until size) map[parcel.readString()!!] = parcel.readString()!!
                map
            }
        }
    }
}
