/*
 * Holds a saved draft message as read from JSON by Jackson and serves it to the rest of the app
 * through the MessageDetails getters. Those getters turn missing values into empty lists, empty
 * strings or -1, and they convert API option and mention types into domain types only when asked.
 * The same object is also flattened into an Android Parcel and rebuilt from one. That format is
 * purely positional: writeToParcel and createFromParcel must visit the fields in the same order,
 * with a 1/0 presence int before each nullable non-string value and a count before each list or
 * map. The var fields can be replaced after construction; setFacebookEntities swaps the parsed
 * entity list that getTextData reads.
 */
package com.nordetia.android.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.compose.domain.TextData
import com.nordetia.android.compose.media.settings.domain.YouTubeOptions
import com.nordetia.android.compose.media.settings.domain.YouTubeOptionsApiResponse
import com.nordetia.android.compose.media.settings.extensions.VideoOptionsExtensions
import com.nordetia.android.compose.mention.MentionExtensions
import com.nordetia.android.compose.mention.model.dao.FacebookEntity
import com.nordetia.android.compose.mention.model.dao.LinkedInAnnotation
import com.nordetia.android.compose.repository.domain.RetweetMetaDataApiResponse
import com.nordetia.android.publishing.googlemybusiness.domain.GoogleMyBusinessOptions
import com.nordetia.android.publishing.googlemybusiness.domain.GoogleMyBusinessOptionsApi
import com.nordetia.android.publishing.googlemybusiness.extensions.GoogleMyBusinessOptionsExtensions
import com.nordetia.android.publishing.pinterest.repository.domain.PinterestBoardApiResponse
import com.nordetia.android.publishing.repository.domain.MessageDetails
import com.nordetia.android.socialnetworks.Social
import com.nordetia.android.util.ImageRefHelper
import com.nordetia.android.util.ObjectMapperUtil
import io.reactivex.Observable
import java.util.Collections

/**
 * JSON keys with no matching property are skipped instead of failing deserialization; the
 * constructor parameter order below is also the order createFromParcel passes its positional
 * arguments in.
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
    val cp_ids: MutableList<Int>?,

    @JsonProperty("dates")
    val dates: MutableList<Long>?,

    @JsonProperty("pin_title")
    val pin_title: String?,

    @JsonProperty("pin_source_url")
    val pin_source_url: String?,

    @JsonProperty("pin_boards")
    val pin_boards: MutableList<PinterestBoardApiResponse>?,

    @JsonProperty("tw_location")
    val tw_location: Map<String, String>?,

    @JsonProperty("fb_location")
    val fb_location: Map<String, String>?,

    @JsonProperty("ig_location")
    val ig_location: Map<String, String>?,

    @JsonProperty("retweet_meta")
    val retweet_meta: RetweetMetaDataApiResponse?,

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
    var ig_first_comment: String?,

    @JsonProperty("ig_thumb_offset")
    var ig_thumb_offset: Int?
) : MessageDetails {

    // A null API response stays null; otherwise the extension builds the domain options on each
    // call, so nothing is cached between calls.
    override fun getYouTubeVideoOptions(): YouTubeOptions? {
        return youtube_options?.let { VideoOptionsExtensions.toYouTubeOptions(it) }
    }

    override fun getGoogleMyBusinessOptions(): GoogleMyBusinessOptions? {
        return gmb_options?.let { GoogleMyBusinessOptionsExtensions.toGoogleMyBusinessOptions(it) }
    }

    override fun getTwitterAttachmentUrl(): String? {
        return twitter_attachment_url
    }

    override fun getRetweetMetaData(): RetweetMetaDataApiResponse? {
        return retweet_meta
    }

    override fun getPinTitle(): String? {
        return pin_title
    }

    override fun getPinSourceUrl(): String? {
        return pin_source_url
    }

    override fun getPinterestBoards(): MutableList<PinterestBoardApiResponse>? {
        return pin_boards
    }

    override fun getVideoTitle(): String? {
        return video_title
    }

    override fun getRetweetId(): String? {
        return retweet_id
    }

    // Duration is not part of this model, so every instance reports -1.
    override fun getVideoDuration(): Long {
        return -1
    }

    // An absent video_url becomes an empty string, and hasVideo and getMediaType read that
    // emptiness as "no video".
    override fun getVideoKey(): String {
        return video_url ?: ""
    }

    // Only multi_img_hrefs feeds this list, so a draft carrying just image_href returns an empty
    // list; entries whose href is null are dropped, e.g. hrefs [a, null, b] give [a, b].
    override fun getMediaUrls(): List<String> {
        val mediaUrls = ArrayList<String>()
        if (multi_img_hrefs != null && multi_img_hrefs.isNotEmpty()) {
            // fromIterable with no scheduler emits on the subscribing thread, so mediaUrls is
            // completely filled before the return runs.
            Observable.fromIterable(multi_img_hrefs)
                .filter { it.href != null }
                .map { it.href }
                .subscribe { mediaUrls.add(it) }
        }
        return mediaUrls
    }

    fun getMultiImageData(): List<ImageData> {
        return multi_img_hrefs ?: emptyList()
    }

    override fun getCpIds(): List<Int> {
        return cp_ids ?: emptyList()
    }

    override fun getNetworkId(): Int? {
        return network
    }

    // A non-empty multi-image list takes precedence; otherwise the single image_href goes through
    // ImageRefHelper, and a null from the helper (or a null href) ends as an empty wrapper rather
    // than null.
    override fun getImages(): ImageWrapper {
        return if (usingMultiHrefFormat()) {
            ImageWrapper(multi_img_hrefs)
        } else {
            ImageRefHelper.getWrapperFromHref(image_href) ?: ImageWrapper(ArrayList())
        }
    }

    private fun usingMultiHrefFormat(): Boolean {
        return multi_img_hrefs != null && multi_img_hrefs.isNotEmpty()
    }

    // Mentions come from the parsed fbEntities list, not the fb_entities JSON string, and Facebook
    // mentions precede LinkedIn ones in the combined list; a null text becomes "" before
    // toNamesFromIds runs on the result.
    override fun getTextData(): TextData {
        val fbMentions = fbEntities.orEmpty().map { MentionExtensions.toMention(it) }
        val liMentions = li_annotations.orEmpty().map { MentionExtensions.toMention(it) }
        return TextData(text.orEmpty(), (fbMentions + liMentions).toMutableList()).toNamesFromIds()
    }

    // Stored dates are scaled by 1000 before returning, so a first entry of 1600 becomes 1600000;
    // a null or empty list gives -1.
    override fun getMessageDate(): Long {
        return dates?.firstOrNull()?.let { it * 1000 } ?: -1
    }

    // Returns the stored values unscaled, unlike getMessageDate, which multiplies the first one by
    // 1000.
    override fun getScheduledDates(): List<Long> {
        return dates ?: emptyList()
    }

    override fun setScheduledDates(scheduledDates: MutableList<Long>?) {

    }

    // True when either source exists, e.g. a draft with only a video_url and no images still
    // counts as having media.
    override fun hasMediaAttached(): Boolean {
        return hasImage() || hasVideo()
    }

    // A non-null multi_img_hrefs decides the result on its own, so image_href is consulted only
    // when that list is null; the trailing elvis turns the else-null branch into false.
    private fun hasImage(): Boolean {
        return when {
            multi_img_hrefs != null -> multi_img_hrefs.isNotEmpty()
            image_href != null -> image_href.isNotEmpty()
            else -> null
        } ?: false
    }

    // videoKey is the Kotlin property view of getVideoKey, so a null video_url reads as empty and
    // gives false.
    override fun hasVideo(): Boolean {
        return videoKey.isNotEmpty()
    }

    // Goes through getImages, so the thumbnail follows the same multi-list-first rule as the image
    // wrapper.
    override fun getThumbnailUrl(): String {
        return images.firstThumbnailReference
    }

    // The video thumbnail reuses image_href, so a video draft and an image draft share that field.
    override fun getVideoThumbnailHref(): String {
        return image_href ?: ""
    }

    // Video wins over any image; GIF is tested only on the first multi-image entry, so a draft
    // with just image_href has an empty multi list, firstOrNull gives null, the GIF check fails,
    // and the result is IMAGE.
    override fun getMediaType(): MessageMedia.Type {
        return when {
            videoKey.isNotEmpty() -> MessageMedia.Type.VIDEO
            hasImage() && getMultiImageData().firstOrNull()?.isGif() == true -> MessageMedia.Type.GIF
            hasImage() -> MessageMedia.Type.IMAGE
            else -> MessageMedia.Type.UNKNOWN
        }
    }

    override fun getTwitterLocation(): Map<String, String>? {
        return tw_location
    }

    override fun getFacebookLocation(): Map<String, String>? {
        return fb_location
    }

    override fun getInstagramLocation(): Map<String, String>? {
        return ig_location
    }

    override fun getFacebookEntitiesAsJson(): String? {
        return fb_entities
    }

    override fun setFacebookEntities(facebookEntities: List<FacebookEntity>) {
        fbEntities = facebookEntities
    }

    // Reads through the attachedLink property (getAttachedLink), so both null and "" give false.
    override fun hasAttachedLink(): Boolean {
        return !attachedLink.isNullOrEmpty()
    }

    override fun getAttachedLink(): String? {
        return attach_link
    }

    override fun shouldOverrideAttachedLinkMetaData(): Boolean {
        return attach_override_meta
    }

    override fun getAttachedLinkThumb(): String? {
        return attach_thumb_link
    }

    // Name and description fall back to "", while the caption and thumb stay nullable.
    override fun getAttachedLinkName(): String {
        return attach_link_name ?: ""
    }

    override fun getAttachedLinkDescription(): String {
        return attach_desc ?: ""
    }

    override fun getAttachedLinkCaption(): String? {
        return attach_caption
    }

    override fun getFacebookFeedTargeting(): FacebookFeedTargeting? {
        return feedTargeting
    }

    override fun getFacebookTargeting(): FacebookTargeting? {
        return targeting
    }

    // The targeting object is turned into a string through ObjectMapperUtil on every call instead
    // of being stored as text.
    override fun getLinkedInTargeting(): String? {
        return ObjectMapperUtil.getStringFromSerializable(linkedin_targeting_complete)
    }

    override fun getSproutTags(): List<SproutTag> {
        return sprout_tags ?: Collections.emptyList()
    }

    override fun getPublishMethod(): String? {
        return notify_method
    }

    override fun getPublisherId(): Int? {
        return send_notify_id
    }

    override fun getInstagramFirstComment(): String? {
        return ig_first_comment
    }

    // Builds a new map on each call with only the networks that have a location, keyed by the
    // Social values; e.g. only fb_location set gives a single FACEBOOK entry.
    override fun getLocations(): HashMap<String, Map<String, String>> {
        val locations = HashMap<String, Map<String, String>>()
        twitterLocation?.let { locations[Social.TWITTER.value] = it }
        facebookLocation?.let { locations[Social.FACEBOOK.value] = it }
        instagramLocation?.let { locations[Social.INSTAGRAM_BUSINESS.value] = it }
        return locations
    }

    override fun getIgThumbOffset(): Int? {
        return ig_thumb_offset
    }

    // No file descriptors are written into the parcel, so no content flags are reported.
    override fun describeContents(): Int {
        return 0
    }

    // Every write here has a matching read at the same position in createFromParcel; inserting,
    // removing or reordering a field on one side only shifts every later read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)

        // A nullable Int is written as a flag followed by the value: network 5 writes 1 then 5,
        // and null writes only 0.
        network?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(image_href)

        // Lists use flag 1, then the count, then each element; multiImgHreds reads back exactly
        // this layout, so a null list (0) stays distinct from an empty one (1, 0).
        multi_img_hrefs?.let { imageDatas ->
            parcel.writeInt(1)
            parcel.writeInt(imageDatas.count())
            for (href in imageDatas) {
                parcel.writeSerializable(href)
            }
        } ?: parcel.writeInt(0)

        parcel.writeString(video_url)
        parcel.writeString(video_title)
        parcel.writeString(fb_entities)
        parcel.writeString(attach_link_name)
        parcel.writeString(attach_desc)
        parcel.writeString(attach_caption)
        parcel.writeString(attach_link)
        // The Boolean goes out as 1 or 0 and is read back as readInt() != 0.
        parcel.writeInt(if (attach_override_meta) 1 else 0)
        parcel.writeString(attach_thumb_link)
        parcel.writeString(retweet_id)

        // Targeting objects write themselves after the flag and are rebuilt through their own
        // CREATOR on the read side.
        targeting?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        feedTargeting?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        // No presence flag here: writeSerializable records null itself, and the read side casts to
        // a nullable LinkedInTargeting.
        parcel.writeSerializable(linkedin_targeting_complete)

        send_notify_id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        li_annotations?.let { linkedInAnnotations ->
            parcel.writeInt(1)
            parcel.writeInt(linkedInAnnotations.count())
            for (annotation in linkedInAnnotations) {
                parcel.writeSerializable(annotation)
            }
        } ?: parcel.writeInt(0)

        cp_ids?.let { cpIds ->
            parcel.writeInt(1)
            parcel.writeInt(cpIds.count())
            for (cpId in cpIds) {
                parcel.writeInt(cpId)
            }
        } ?: parcel.writeInt(0)

        // Raw stored values are written, the same ones getScheduledDates returns, with no scaling.
        dates?.let { times ->
            parcel.writeInt(1)
            parcel.writeInt(times.count())
            for (date in times) {
                parcel.writeLong(date)
            }
        } ?: parcel.writeInt(0)

        parcel.writeString(pin_title)
        parcel.writeString(pin_source_url)

        pin_boards?.let { pinterestBoards ->
            parcel.writeInt(1)
            parcel.writeInt(pinterestBoards.count())
            for (board in pinterestBoards) {
                parcel.writeSerializable(board)
            }
        } ?: parcel.writeInt(0)

        // Each map goes out as flag, entry count, then key and value strings in pairs, e.g. {"id":
        // "7"} writes 1, 1, "id", "7".
        tw_location?.let { tw_location ->
            parcel.writeInt(1)
            parcel.writeInt(tw_location.count())
            for (entry in tw_location.entries) {
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        } ?: parcel.writeInt(0)

        fb_location?.let { fb_location ->
            parcel.writeInt(1)
            parcel.writeInt(fb_location.count())
            for (entry in fb_location.entries) {
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        } ?: parcel.writeInt(0)

        ig_location?.let { ig_location ->
            parcel.writeInt(1)
            parcel.writeInt(ig_location.count())
            for (entry in ig_location.entries) {
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        } ?: parcel.writeInt(0)

        // Like the LinkedIn targeting, this relies on writeSerializable's own null handling rather
        // than a flag.
        parcel.writeSerializable(retweet_meta)
        parcel.writeString(twitter_attachment_url)

        sprout_tags?.let { sproutTags ->
            parcel.writeInt(1)
            parcel.writeInt(sproutTags.count())
            for (tag in sproutTags) {
                parcel.writeSerializable(tag)
            }
        } ?: parcel.writeInt(0)

        parcel.writeString(notify_method)

        // The parsed entity list is written separately from the fb_entities JSON string written
        // earlier, so both survive the round trip.
        fbEntities?.let { fbEntities ->
            parcel.writeInt(1)
            parcel.writeInt(fbEntities.count())
            for (entity in fbEntities) {
                parcel.writeSerializable(entity)
            }
        } ?: parcel.writeInt(0)

        // Option objects write their own fields after the flag, matching youtubeVideoOptions and
        // googleMyBusinessOptionsApi on the read side.
        youtube_options?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        gmb_options?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(ig_first_comment)
        // The last field in the layout; appending new fields after it keeps every earlier position
        // unchanged.
        ig_thumb_offset?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    // Android looks up the CREATOR field to rebuild instances, so the companion carries that name.
    companion object CREATOR : Parcelable.Creator<DraftData> {
        override fun createFromParcel(parcel: Parcel): DraftData {
            // Kotlin evaluates arguments left to right, so each inline flag read happens before
            // its value read and every helper call consumes exactly its own slice of the parcel.
            return DraftData(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                multiImgHreds(parcel),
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
                if (parcel.readInt() != 0) {
                    FacebookTargeting.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    FacebookFeedTargeting.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                parcel.readSerializable() as LinkedInTargeting?,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                getCreateListFromParcel(parcel),
                cpIds(parcel),
                dates(parcel),
                parcel.readString(),
                parcel.readString(),
                pinterestBoards(parcel),
                locationMap(parcel),
                locationMap(parcel),
                locationMap(parcel),
                parcel.readSerializable() as RetweetMetaDataApiResponse?,
                parcel.readString(),
                sproutTags(parcel),
                parcel.readString(),
                fbEntities(parcel),
                youtubeVideoOptions(parcel),
                googleMyBusinessOptionsApi(parcel),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        /**
         * Creates the typed array that Android uses when reading arrays of this type.
         */
        override fun newArray(size: Int): Array<DraftData?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads the flag, then the count, then that many serialized images; e.g. flags 1, 2 lead
         * to two readSerializable calls, and a flag of 0 returns null without reading a count.
         */
        private fun multiImgHreds(parcel: Parcel): MutableList<ImageData>? {
            return if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                val imageDatas = ArrayList<ImageData>(count)
                while (count != 0) {
                    imageDatas.add(parcel.readSerializable() as ImageData)
                    count--
                }
                imageDatas
            } else null
        }

        /**
         * Reads the li_annotations slice, which sits between send_notify_id and cp_ids in the
         * layout.
         */
        private fun getCreateListFromParcel(parcel: Parcel): MutableList<LinkedInAnnotation>? {
            return if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                val annotations = ArrayList<LinkedInAnnotation>(count)
                while (count != 0) {
                    annotations.add(parcel.readSerializable() as LinkedInAnnotation)
                    count--
                }
                annotations
            } else null
        }

        /**
         * Ints are read raw with no per-element flag, mirroring the writer loop over cp_ids.
         */
        private fun cpIds(parcel: Parcel): MutableList<Int>? {
            return if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                val cpIds = ArrayList<Int>(count)
                while (count != 0) {
                    cpIds.add(parcel.readInt())
                    count--
                }
                cpIds
            } else null
        }

        /**
         * Longs are read raw, so the list comes back with the same values getScheduledDates
         * exposed before writing.
         */
        private fun dates(parcel: Parcel): MutableList<Long>? {
            return if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                val dates = ArrayList<Long>(count)
                while (count != 0) {
                    dates.add(parcel.readLong())
                    count--
                }
                dates
            } else null
        }

        /**
         * Board entries come back through readSerializable and a cast, the inverse of the writer's
         * writeSerializable loop.
         */
        private fun pinterestBoards(parcel: Parcel): MutableList<PinterestBoardApiResponse>? {
            return if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                val pinterestBoards = ArrayList<PinterestBoardApiResponse>(count)
                while (count != 0) {
                    pinterestBoards.add(parcel.readSerializable() as PinterestBoardApiResponse)
                    count--
                }
                pinterestBoards
            } else null
        }

        /**
         * Same flag-count-elements layout as the other list readers, here for sprout tags.
         */
        private fun sproutTags(parcel: Parcel): MutableList<SproutTag>? {
            return if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                val sproutTags = ArrayList<SproutTag>(count)
                while (count != 0) {
                    sproutTags.add(parcel.readSerializable() as SproutTag)
                    count--
                }
                sproutTags
            } else null
        }

        /**
         * Rebuilds the parsed fbEntities list, not the fb_entities string, which was read earlier
         * as a plain string.
         */
        private fun fbEntities(parcel: Parcel): MutableList<FacebookEntity>? {
            return if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                val entities = ArrayList<FacebookEntity>(count)
                while (count != 0) {
                    entities.add(parcel.readSerializable() as FacebookEntity)
                    count--
                }
                entities
            } else null
        }

        /**
         * Called three times in a row for the Twitter, Facebook and Instagram maps, matching the
         * writer's order.
         */
        private fun locationMap(parcel: Parcel): Map<String, String>? {
            return if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                val locationMap = mutableMapOf<String, String>()
                while (count != 0) {
                    // In an indexed assignment Kotlin evaluates the index before the value, so the
                    // key is read first and the value second, as the writer wrote them;
                    // mutableMapOf keeps insertion order.
                    locationMap[parcel.readString()] = parcel.readString()
                    count--
                }
                locationMap
            } else null
        }

        /**
         * A flag of 0 returns null without touching the parcel further; otherwise the options' own
         * CREATOR consumes its fields.
         */
        private fun youtubeVideoOptions(parcel: Parcel): YouTubeOptionsApiResponse? {
            return if (parcel.readInt() != 0) YouTubeOptionsApiResponse.CREATOR.createFromParcel(parcel) else null
        }

        private fun googleMyBusinessOptionsApi(parcel: Parcel): GoogleMyBusinessOptionsApi? {
            return if (parcel.readInt() != 0) GoogleMyBusinessOptionsApi.CREATOR.createFromParcel(parcel) else null
        }
    }

}
