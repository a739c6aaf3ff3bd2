/*
 * Holds one message's details as parsed from JSON and answers the MessageDetails interface from
 * them. Many values arrive under both a snake_case and a camelCase key, and each getter picks
 * between the pair with its own precedence, using either an elvis or an emptiness check. Image
 * lookups go through getFullImageHref; hasImage, the media type and the thumbnail all read its
 * result. The object can also be written to and rebuilt from an Android Parcel, so writeToParcel
 * and the Parcel constructor must keep the same field order and the same presence markers.
 */
package com.nordetia.android.models

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.compose.domain.TextData
import com.nordetia.android.compose.media.settings.domain.YouTubeOptions
import com.nordetia.android.compose.media.settings.domain.YouTubeOptionsApiResponse
import com.nordetia.android.compose.media.settings.extensions.toYouTubeOptions
import com.nordetia.android.compose.mention.toMention
import com.nordetia.android.compose.mention.model.dao.FacebookEntity
import com.nordetia.android.compose.mention.model.dao.LinkedInAnnotation
import com.nordetia.android.compose.repository.domain.RetweetMetaDataApiResponse
import com.nordetia.android.publishing.googlemybusiness.domain.GoogleMyBusinessOptions
import com.nordetia.android.publishing.googlemybusiness.domain.GoogleMyBusinessOptionsApi
import com.nordetia.android.publishing.googlemybusiness.extensions.toGoogleMyBusinessOptions
import com.nordetia.android.publishing.pinterest.repository.domain.PinterestBoardApiResponse
import com.nordetia.android.publishing.repository.domain.MessageDetails
import com.nordetia.android.socialnetworks.Social
import com.nordetia.android.util.ImageRefHelper
import com.nordetia.android.util.ObjectMapperUtil
import io.reactivex.Observable
import java.util.Collections

/**
 * Unknown JSON keys are skipped instead of failing deserialization. Each property maps exactly one
 * JSON key, so pairs such as image_href and imageHref are separate fields; both, one or neither
 * may be set, and the getters below decide which one wins. As a data class, equals, hashCode and
 * copy cover every constructor property. All of them are mutable vars, so changing a field changes
 * equality and the hash.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MessageDetail constructor(@JsonProperty("text") var text: String?,
                                     @JsonProperty("network") var network: Int?,
                                     @JsonProperty("id") var id: String?,
                                     @JsonProperty("imageHref") var imageHref: String?,
                                     @JsonProperty("image_href") var image_href: String?,
                                     @JsonProperty("attachLink") var attachLink: String?,
                                     @JsonProperty("attach_link") var attach_link: String?,
                                     @JsonProperty("attach_override_meta") var attach_override_meta: Boolean,
                                     @JsonProperty("multi_img_hrefs") var multi_img_hrefs: List<ImageData>?,
                                     @JsonProperty("multiImgHrefs") var multiImgHrefs: List<ImageData>?,
                                     @JsonProperty("video_url") var video_url: String?,
                                     @JsonProperty("videoUrl") var videoUrl: String?,
                                     @JsonProperty("attachment") var attachment: ComposeAttachment?,
                                     @JsonProperty("attach_link_name") var attach_link_name: String?,
                                     @JsonProperty("attach_desc") var attach_desc: String?,
                                     @JsonProperty("attach_thumb_link") var attach_thumb_link: String?,
                                     @JsonProperty("targeting") var targeting: FacebookTargeting?,
                                     @JsonProperty("feedTargeting") var feedTargeting: FacebookFeedTargeting?,
                                     @JsonProperty("linkedin_targeting_complete") var linkedin_targeting_complete: LinkedInTargeting?,
                                     @JsonProperty("linkedinTargetingComplete") var linkedinTargetingComplete: String?,
                                     @JsonProperty("dates") var dates: MutableList<Long>?,
                                     @JsonProperty("sproutQueue") var sproutQueue: String?,
                                     @JsonProperty("send_notify_id") var send_notify_id: Int?,
                                     @JsonProperty("sendNotifyId") var sendNotifyId: Int?,
                                     @JsonProperty("notify_method") var notify_method: String?,
                                     @JsonProperty("notifyMethod") var notifyMethod: String?,
                                     @JsonProperty("fb_entities") var fb_entities: String?,
                                     @JsonProperty("video_title") var video_title: String?,
                                     @JsonProperty("li_annotations") var li_annotations: List<LinkedInAnnotation>?,
                                     @JsonProperty("pin_title") var pin_title: String?,
                                     @JsonProperty("pin_source_url") var pin_source_url: String?,
                                     @JsonProperty("pin_boards") var pin_boards: MutableList<PinterestBoardApiResponse>?,
                                     @JsonProperty("tw_location") var tw_location: Map<String, String>?,
                                     @JsonProperty("twLocation") var twLocation: Map<String, String>?,
                                     @JsonProperty("fb_location") var fb_location: Map<String, String>?,
                                     @JsonProperty("fbLocation") var fbLocation: Map<String, String>?,
                                     @JsonProperty("ig_location") var ig_location: Map<String, String>?,
                                     @JsonProperty("igLocation") var igLocation: Map<String, String>?,
                                     @JsonProperty("retweet_id") var retweet_id: String?,
                                     @JsonProperty("retweet_meta") var retweet_meta: RetweetMetaDataApiResponse?,
                                     @JsonProperty("twitter_attachment_url") var twitter_attachment_url: String?,
                                     @JsonProperty("sprout_tags") var sprout_tags: List<SproutTag>?,
                                     @JsonProperty("fbEntities") var fbEntities: List<FacebookEntity>?,
                                     @JsonProperty("youtube_options") var youtube_options: YouTubeOptionsApiResponse?,
                                     @JsonProperty("gmb_options") var gmb_options: GoogleMyBusinessOptionsApi?,
                                     @JsonProperty("ig_first_comment") var ig_first_comment: String?,
                                     @JsonProperty("ig_thumb_offset") var ig_thumb_offset: Int?) : MessageDetails {
    // Returns null when no options were sent; otherwise it converts the raw API object to the
    // domain form. The null check and the !! read the var separately.
    override fun getYouTubeVideoOptions(): YouTubeOptions? {
        return if (youtube_options != null) {
            youtube_options!!.toYouTubeOptions()
        } else null
    }

  // Same pattern as the YouTube options: null when gmb_options is absent, otherwise the converted
  // domain value.
  override fun getGoogleMyBusinessOptions(): GoogleMyBusinessOptions? {
    return if (gmb_options != null) {
      gmb_options!!.toGoogleMyBusinessOptions()
    } else null
  }

  override fun getRetweetId(): String? {
        return retweet_id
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

    // Returns the stored mutable list itself, not a copy, so changes made through it are seen by
    // this object and by writeToParcel.
    override fun getPinterestBoards(): List<PinterestBoardApiResponse>? {
        return pin_boards
    }

    override fun getVideoTitle(): String? {
        return video_title
    }

    // The attachment image is consulted only when the attachment has no metadata. With a null
    // attachment, the safe call yields null, the elvis turns it into false and the negation gives
    // true, but the attachment lookup then finds nothing. Example: an attachment whose
    // hasMetaData() is true gives checkInAttachment = false, so only the multi-image list and
    // imageHref can supply images.
    override fun getImages(): ImageWrapper {
        return getImages(checkInAttachment = !(attachment?.hasMetaData() ?: false))
    }

    // Passes straight through to getFullImageHref and adds no logic of its own.
    private fun getImages(checkInAttachment: Boolean): ImageWrapper {
        return getFullImageHref(checkInAttachment)
    }

    // Resolves images in a fixed order and never returns null. A non-empty multi-image list wins
    // outright; next comes imageHref, if the helper builds a wrapper from it; then the
    // attachment's full href, when allowed; and finally an empty wrapper. image_href is not read
    // on this path.
    private fun getFullImageHref(checkInAttachment: Boolean): ImageWrapper {
        if (usingMultiHrefFormat()) {
            return ImageWrapper(getMultiImageData())
        }
        // Only imageHref is passed here. A null result from the helper moves on to the attachment
        // check.
        val href = ImageRefHelper.getWrapperFromHref(imageHref)
        if (href != null) {
            return href
        }
        if (checkInAttachment) {
            val attachmentFullHref = attachment?.fullHref
            if (attachmentFullHref != null) {
                return attachmentFullHref
            }
        }
        // The empty fallback keeps images.count at 0, so hasImage() reports false.
        return ImageWrapper(ArrayList())
    }

    private fun usingMultiHrefFormat(): Boolean {
        // The elvis picks multi_img_hrefs whenever it is non-null, even when it is empty, and only
        // then tests for emptiness. Example: multi_img_hrefs = [] and multiImgHrefs = [a] gives
        // false, so the multi-image path is skipped even though the camelCase list has an entry.
        return (multi_img_hrefs ?: multiImgHrefs).isNullOrEmpty().not()
    }

    private fun getMultiImageData() : List<ImageData> {
        // Same precedence as usingMultiHrefFormat: the snake_case list, then the camelCase list,
        // then an immutable empty list. With the example above, this returns the empty snake_case
        // list.
        return multi_img_hrefs ?: multiImgHrefs ?: Collections.emptyList()
    }

    override fun getPublishMethod(): String? {
        // The snake_case value wins when both keys are present. The result is null only when
        // neither key was sent.
        return notify_method ?: notifyMethod
    }

    override fun getPublisherId(): Int? {
        // As with the publish method, send_notify_id takes precedence. A value of 0 counts as
        // present, because only null falls through.
        return send_notify_id ?: sendNotifyId
    }

  override fun getInstagramFirstComment(): String? {
    return ig_first_comment
  }

  override fun hasMediaAttached(): Boolean {
        // Recomputes both checks on each call. Images and a non-empty video key each make this
        // true on their own.
        return hasImage() || hasVideo()
    }

    private fun hasImage(): Boolean {
        // images goes through getImages(), so the whole resolution order in getFullImageHref runs
        // on every check.
        return images.count > 0
    }

    override fun hasVideo(): Boolean {
        // Any non-empty string counts as a video. The value is not checked to be a URL.
        return videoKey.isNullOrEmpty().not()
    }

    override fun getMediaType(): MessageMedia.Type {
        // Video is tested first, so a message with both a video key and images reports VIDEO.
        return when {
            videoKey.isNullOrEmpty().not() -> MessageMedia.Type.VIDEO
            // The GIF check reads only the multi-image list, and only its first entry. hasImage()
            // can also be true when the images come from imageHref or the attachment. If the
            // multi-image list is then empty, the GIF check is false and the type falls through
            // to IMAGE.
            hasImage() && getMultiImageData().firstOrNull()?.isGif() == true -> MessageMedia.Type.GIF
            hasImage() -> MessageMedia.Type.IMAGE
            else -> MessageMedia.Type.UNKNOWN
        }
    }

    override fun getVideoThumbnailHref(): String {
        // Unlike getFullImageHref, this falls back to image_href when imageHref is null. When
        // neither is set it returns an empty string, never null. An empty imageHref is returned as
        // is, because the elvis checks only for null.
        return imageHref ?: image_href ?: ""
    }

    override fun getThumbnailUrl(): String {
        // Taken from the resolved ImageWrapper, so the same precedence as getImages applies.
        return images.firstThumbnailReference
    }

    // Reads only the multi-image list. Images that come from imageHref or the attachment never
    // appear in this result.
    override fun getMediaUrls(): MutableList<String> {
        val imageUrls = mutableListOf<String>()
        val multiImageData = getMultiImageData()
        if (multiImageData.isNotEmpty()) {
            // Observable.fromIterable with no scheduler emits synchronously on the calling thread,
            // so imageUrls has been filled by the time of the return below. Each entry that passes
            // the filter is mapped and then handed to the subscriber, and the subscriber is given
            // imageUrls, the only way results reach the returned list.
            Observable.fromIterable(multiImageData).filter(MessageDetailGetMediaUrlsClosure).map(MessageDetailGetMediaUrlsClosure2).subscribe(MessageDetailGetMediaUrlsClosure3(imageUrls))
        }
        // Returns a new list on each call; it is empty when there is no multi-image data.
        return imageUrls
    }

    override fun getTextData(): TextData {
        // Mentions are built from the parsed fbEntities list, not from the fb_entities JSON
        // string. Facebook entries come first, then LinkedIn annotations. Either list may be null,
        // in which case it contributes nothing.
        val mentions = fbEntities.orEmpty().map{it.toMention()}.toMutableList()
        mentions.addAll(li_annotations.orEmpty().map{it.toMention()} )
        // A null text becomes an empty string, so TextData always receives a non-null body.
        val textData = TextData(text ?: "", mentions)
        return textData.toNamesFromIds()
    }

    override fun getCpIds(): List<Int> {
        // Always empty for this type, whatever the JSON held.
        return Collections.emptyList()
    }

    override fun getNetworkId(): Int? {
        return network
    }

    override fun getVideoKey(): String {
        // TextUtils.isEmpty treats both null and "" as empty, so, unlike an elvis, an empty
        // video_url still falls through. Example: video_url = "" and videoUrl = "v1" yields "v1".
        // When both are null or empty the result is "", which hasVideo() and getMediaType() read
        // as no video.
        return when {
            !TextUtils.isEmpty(video_url) -> video_url!!
            !TextUtils.isEmpty(videoUrl) -> videoUrl!!
            else -> ""
        }
    }

    /**
     * Returns the first scheduled date multiplied by 1000, or -1 if there is none.
     */
    override fun getMessageDate(): Long {
        // Only the first entry is used. Example: dates = [5, 9] gives 5000, and a first value of 0
        // gives 0, not -1. A first value above Long.MAX_VALUE / 1000 wraps around silently.
        return dates?.firstOrNull()?.times(1000) ?: -1
    }

    override fun getScheduledDates(): List<Long> {
        // Returns the stored list itself when present; null becomes an immutable empty list.
        return dates ?: emptyList()
    }

    override fun getTwitterLocation(): Map<String, String>? {
        // In all three location getters the snake_case map wins. An empty map is returned as is
        // rather than falling back to the other key.
        return tw_location ?: twLocation
    }

    override fun getFacebookLocation(): Map<String, String>? {
        return fb_location ?: fbLocation
    }

    override fun getInstagramLocation(): Map<String, String>? {
        return ig_location ?: igLocation
    }

    override fun getLocations(): HashMap<String, Map<String, String>> {
        // Builds a fresh HashMap on each call, keyed by the Social value strings. A network is
        // added only when its getter returns non-null, so an empty location map still adds an
        // entry. Example: with only fbLocation set, the result has one entry under
        // Social.FACEBOOK.value.
        val locations = HashMap<String, Map<String, String>>()
        // Property syntax here calls getTwitterLocation(), and likewise for the next two lines, so
        // the precedence of those getters applies.
        twitterLocation?.let { locations.put(Social.TWITTER.value, it) }
        facebookLocation?.let { locations.put(Social.FACEBOOK.value, it) }
        instagramLocation?.let { locations.put(Social.INSTAGRAM_BUSINESS.value, it) }
        return locations
    }

    override fun getFacebookEntitiesAsJson(): String? {
        // Returns the raw JSON string field, which is separate from the parsed fbEntities list.
        return fb_entities
    }

    override fun setFacebookEntities(entities: List<FacebookEntity>) {
        // Replaces the parsed list that getTextData reads. fb_entities is left unchanged, so
        // getFacebookEntitiesAsJson can afterwards describe different entities than this list.
        fbEntities = entities
    }

    override fun setScheduledDates(scheduledDates: MutableList<Long>?) {
        // Stores the caller's list by reference. Passing null clears the dates, after which
        // getMessageDate returns -1 and getScheduledDates returns an empty list.
        dates = scheduledDates
    }

    override fun hasAttachedLink(): Boolean {
        // An attachment object alone is enough, even with no link string. Example: attachLink =
        // "", attach_link = null and no attachment gives false, because the elvis keeps the empty
        // camelCase value.
        return (getAttachedLink().isNullOrEmpty()).not() || attachment != null
    }

    override fun getAttachedLink(): String? {
        // Unlike the notify and location pairs, the camelCase key wins here. An empty attachLink
        // is returned rather than attach_link.
        return attachLink ?: attach_link
    }

    override fun shouldOverrideAttachedLinkMetaData(): Boolean {
        return attach_override_meta
    }

    override fun getAttachedLinkThumb(): String? {
        // In this getter and the next two, attachment values take precedence over the flat
        // attach_* fields. Name and description fall back to "", while the thumbnail can be null.
        return attachment?.href ?: attach_thumb_link
    }

    override fun getAttachedLinkName(): String {
        return attachment?.name ?: attach_link_name ?: ""
    }

    override fun getAttachedLinkDescription(): String {
        return attachment?.description ?: attach_desc ?: ""
    }

    override fun getAttachedLinkCaption(): String? {
        // Only the attachment carries a caption; there is no flat field to fall back on.
        return attachment?.caption
    }

    override fun getFacebookTargeting(): FacebookTargeting? {
        return targeting
    }

    override fun getFacebookFeedTargeting(): FacebookFeedTargeting? {
        return feedTargeting
    }

    override fun getLinkedInTargeting(): String? {
        // A non-empty string form is returned directly. Otherwise the structured LinkedInTargeting
        // is serialized through ObjectMapperUtil, and that path is also taken when both values are
        // absent.
        return if (TextUtils.isEmpty(linkedinTargetingComplete)) {
            ObjectMapperUtil.getStringFromSerializable(linkedin_targeting_complete)
        } else {
            linkedinTargetingComplete
        }
    }

    override fun getSproutTags(): List<SproutTag> {
        // Null becomes an immutable empty list, so callers never receive null.
        return sprout_tags ?: Collections.emptyList()
    }

    override fun getIgThumbOffset(): Int? {
        return ig_thumb_offset
    }

  // Always 0 for this type; no JSON field feeds it.
  override fun getVideoDuration(): Long = 0


    override fun describeContents(): Int {
        // No file descriptors are written, so the content flags are 0.
        return 0
    }

    // Location maps are read back as written, null keys and values included.
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) ArrayList<ImageData>().apply { repeat(parcel.readInt()) { add(parcel.readSerializable() as ImageData) } } else null,
            if (parcel.readInt() != 0) ArrayList<ImageData>().apply { repeat(parcel.readInt()) { add(parcel.readSerializable() as ImageData) } } else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as ComposeAttachment?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) FacebookTargeting.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) FacebookFeedTargeting.CREATOR.createFromParcel(parcel) else null,
            parcel.readSerializable() as LinkedInTargeting?,
            parcel.readString(),
            if (parcel.readInt() != 0) ArrayList<Long>().apply { repeat(parcel.readInt()) { add(parcel.readLong()) } } else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) ArrayList<LinkedInAnnotation>().apply { repeat(parcel.readInt()) { add(parcel.readSerializable() as LinkedInAnnotation) } } else null,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) ArrayList<PinterestBoardApiResponse>().apply { repeat(parcel.readInt()) { add(parcel.readSerializable() as PinterestBoardApiResponse) } } else null,
            if (parcel.readInt() != 0) LinkedHashMap<String?, String?>().apply { repeat(parcel.readInt()) { put(parcel.readString(), parcel.readString()) } } as Map<String, String> else null,
            if (parcel.readInt() != 0) LinkedHashMap<String?, String?>().apply { repeat(parcel.readInt()) { put(parcel.readString(), parcel.readString()) } } as Map<String, String> else null,
            if (parcel.readInt() != 0) LinkedHashMap<String?, String?>().apply { repeat(parcel.readInt()) { put(parcel.readString(), parcel.readString()) } } as Map<String, String> else null,
            if (parcel.readInt() != 0) LinkedHashMap<String?, String?>().apply { repeat(parcel.readInt()) { put(parcel.readString(), parcel.readString()) } } as Map<String, String> else null,
            if (parcel.readInt() != 0) LinkedHashMap<String?, String?>().apply { repeat(parcel.readInt()) { put(parcel.readString(), parcel.readString()) } } as Map<String, String> else null,
            if (parcel.readInt() != 0) LinkedHashMap<String?, String?>().apply { repeat(parcel.readInt()) { put(parcel.readString(), parcel.readString()) } } as Map<String, String> else null,
            parcel.readString(),
            parcel.readSerializable() as RetweetMetaDataApiResponse?,
            parcel.readString(),
            if (parcel.readInt() != 0) ArrayList<SproutTag>().apply { repeat(parcel.readInt()) { add(parcel.readSerializable() as SproutTag) } } else null,
            if (parcel.readInt() != 0) ArrayList<FacebookEntity>().apply { repeat(parcel.readInt()) { add(parcel.readSerializable() as FacebookEntity) } } else null,
            if (parcel.readInt() != 0) YouTubeOptionsApiResponse.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) GoogleMyBusinessOptionsApi.CREATOR.createFromParcel(parcel) else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null) {
    }

    // Writes every constructor property in constructor order, and the Parcel constructor reads
    // back the same sequence. Adding, removing or reordering a field here must be mirrored there,
    // or every later read is shifted. Nullable Ints, lists, maps and nested Parcelables get a
    // leading 1 or 0 presence marker, and collections then write their size and elements. The
    // incoming flags are not passed on; nested objects get 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // Example: network = 7 writes 1 and then 7. A null network writes only 0, and the reader
        // then skips the value.
        if (network != null) {
            parcel.writeInt(1)
            parcel.writeInt(network!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(id)
        parcel.writeString(imageHref)
        parcel.writeString(image_href)
        parcel.writeString(attachLink)
        parcel.writeString(attach_link)
        // The Boolean is written as 1 or 0 with no presence marker, because the field is non-null.
        parcel.writeInt(if (attach_override_meta) 1 else 0)
        // List layout: 1, then the size, then each element through Java serialization. The reader
        // casts each element back to ImageData.
        if (multi_img_hrefs != null) {
            parcel.writeInt(1)
            parcel.writeInt(multi_img_hrefs!!.size)
            multi_img_hrefs!!.forEach {
                parcel.writeSerializable(it)
            }
        } else {
            parcel.writeInt(0)
        }
        if (multiImgHrefs != null) {
            parcel.writeInt(1)
            parcel.writeInt(multiImgHrefs!!.size)
            multiImgHrefs!!.forEach {
                parcel.writeSerializable(it)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(video_url)
        parcel.writeString(videoUrl)
        // Serializable fields carry their own null handling, so no presence marker is written
        // before them.
        parcel.writeSerializable(attachment)
        parcel.writeString(attach_link_name)
        parcel.writeString(attach_desc)
        parcel.writeString(attach_thumb_link)
        if (targeting != null) {
            parcel.writeInt(1)
            // Written inline right after the marker; the reader hands the parcel at this same
            // position to FacebookTargeting.CREATOR.
            targeting?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (feedTargeting != null) {
            parcel.writeInt(1)
            feedTargeting?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(linkedin_targeting_complete)
        parcel.writeString(linkedinTargetingComplete)
        // Dates are written as raw longs, one per entry, not as serialized objects.
        if (dates != null) {
            parcel.writeInt(1)
            parcel.writeInt(dates!!.size)
            dates!!.forEach {
                parcel.writeLong(it)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(sproutQueue)
        if (send_notify_id != null) {
            parcel.writeInt(1)
            parcel.writeInt(send_notify_id!!)
        } else {
            parcel.writeInt(0)
        }
        if (sendNotifyId != null) {
            parcel.writeInt(1)
            parcel.writeInt(sendNotifyId!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(notify_method)
        parcel.writeString(notifyMethod)
        parcel.writeString(fb_entities)
        parcel.writeString(video_title)
        if (li_annotations != null) {
            parcel.writeInt(1)
            parcel.writeInt(li_annotations!!.size)
            li_annotations!!.forEach {
                parcel.writeSerializable(it)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(pin_title)
        parcel.writeString(pin_source_url)
        if (pin_boards != null) {
            parcel.writeInt(1)
            parcel.writeInt(pin_boards!!.size)
            pin_boards!!.forEach {
                parcel.writeSerializable(it)
            }
        } else {
            parcel.writeInt(0)
        }
        // Each location map writes its size and then key and value strings in iteration order. The
        // reader rebuilds them as LinkedHashMaps, so the order survives the round trip.
        if (tw_location != null) {
            parcel.writeInt(1)
            parcel.writeInt(tw_location!!.size)
            tw_location!!.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        } else {
            parcel.writeInt(0)
        }
        if (twLocation != null) {
            parcel.writeInt(1)
            parcel.writeInt(twLocation!!.size)
            twLocation!!.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        } else {
            parcel.writeInt(0)
        }
        if (fb_location != null) {
            parcel.writeInt(1)
            parcel.writeInt(fb_location!!.size)
            fb_location!!.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        } else {
            parcel.writeInt(0)
        }
        if (fbLocation != null) {
            parcel.writeInt(1)
            parcel.writeInt(fbLocation!!.size)
            fbLocation!!.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        } else {
            parcel.writeInt(0)
        }
        if (ig_location != null) {
            parcel.writeInt(1)
            parcel.writeInt(ig_location!!.size)
            ig_location!!.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        } else {
            parcel.writeInt(0)
        }
        if (igLocation != null) {
            parcel.writeInt(1)
            parcel.writeInt(igLocation!!.size)
            igLocation!!.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(retweet_id)
        parcel.writeSerializable(retweet_meta)
        parcel.writeString(twitter_attachment_url)
        if (sprout_tags != null) {
            parcel.writeInt(1)
            parcel.writeInt(sprout_tags!!.size)
            sprout_tags!!.forEach {
                parcel.writeSerializable(it)
            }
        } else {
            parcel.writeInt(0)
        }
        if (fbEntities != null) {
            parcel.writeInt(1)
            parcel.writeInt(fbEntities!!.size)
            fbEntities!!.forEach {
                parcel.writeSerializable(it)
            }
        } else {
            parcel.writeInt(0)
        }
        // Nested Parcelable options follow the same marker-then-inline pattern as the targeting
        // objects, read back through their own CREATORs.
        if (youtube_options != null) {
            parcel.writeInt(1)
            youtube_options?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    if (gmb_options != null) {
      parcel.writeInt(1)
      gmb_options?.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
      parcel.writeString(ig_first_comment)
    // ig_thumb_offset is the last value written here and the last one read by the Parcel
    // constructor.
    if (ig_thumb_offset != null) {
      parcel.writeInt(1)
      parcel.writeInt(ig_thumb_offset!!)
    } else {
      parcel.writeInt(0)
    }

  }

    // Android looks up a static field named CREATOR on Parcelable classes, and naming the
    // companion object CREATOR provides it.
    companion object CREATOR : Parcelable.Creator<MessageDetail> {
        override fun createFromParcel(parcel: Parcel): MessageDetail {
            return MessageDetail(parcel)
        }

        override fun newArray(size: Int): Array<MessageDetail?> {
            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // expects.
            return arrayOfNulls(size)
        }
    }
}
