/*
 * Holds one message's details as parsed by Jackson, where the payload may spell the same field in
 * snake_case or camelCase; both spellings are kept as separate constructor properties. The
 * MessageDetails overrides resolve each pair to a single value, fall back to attachment data or
 * defaults, and convert option payloads into domain types. Several deprecated accessors read the
 * older image and video fields, while hasMediaAttached and mediaTypeLegacy read only
 * mediaAttachments. Parcelable support is hand-written: writeToParcel emits every property in
 * constructor order, with presence flags for nullable ones. Creator.createFromParcel must read
 * them back in exactly that order, so adding, removing or reordering a property means changing
 * both, plus equals, hashCode and toString.
 */
package com.nordetia.android.legacy.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.core.extension.toMediaUri
import com.nordetia.android.legacy.compose.domain.ComposeRequestData
import com.nordetia.android.legacy.compose.domain.TextData
import com.nordetia.android.legacy.compose.media.settings.domain.YouTubeOptions
import com.nordetia.android.legacy.compose.media.settings.domain.YouTubeOptionsApiResponse
import com.nordetia.android.legacy.compose.media.settings.extensions.toYouTubeOptions
import com.nordetia.android.legacy.compose.mention.toMention
import com.nordetia.android.legacy.compose.mention.model.dao.FacebookEntity
import com.nordetia.android.legacy.compose.mention.model.dao.LinkedInAnnotation
import com.nordetia.android.legacy.compose.mention.model.dao.Mention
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
import io.reactivex.Observable
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Unknown JSON keys are skipped instead of failing the parse. Each alias pair, such as image_href
 * and imageHref, binds to two distinct parameters, so either or both may be filled. The getters
 * below decide which one wins, and the winner is not the same spelling for every pair. All
 * properties are var, so the setters and any caller can change them after parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MessageDetail(
    @param:JsonProperty("text") var text: String?,
    @param:JsonProperty("network") var network: Int?,
    @param:JsonProperty("id") var id: String?,
    @param:JsonProperty("imageHref") var imageHref: String?,
    @param:JsonProperty("image_href") var image_href: String?,
    @param:JsonProperty("attachLink") var attachLink: String?,
    @param:JsonProperty("attach_link") var attach_link: String?,
    @param:JsonProperty("attach_override_meta") var attach_override_meta: Boolean,
    @param:JsonProperty("multi_img_hrefs") var multi_img_hrefs: List<ImageData>?,
    @param:JsonProperty("multiImgHrefs") var multiImgHrefs: List<ImageData>?,
    @param:JsonProperty("media_attachments") var mediaAttachments: MediaAttachments?,
    @param:JsonProperty("story_frames") var storyFrames: List<Map<String, String>>?,
    @param:JsonProperty("video_url") var video_url: String?,
    @param:JsonProperty("videoUrl") var videoUrl: String?,
    @param:JsonProperty("attachment") var attachment: ComposeAttachment?,
    @param:JsonProperty("attach_link_name") var attach_link_name: String?,
    @param:JsonProperty("attach_desc") var attach_desc: String?,
    @param:JsonProperty("attach_thumb_link") var attach_thumb_link: String?,
    @param:JsonProperty("targeting") var targeting: FacebookTargeting?,
    @param:JsonProperty("feedTargeting") var feedTargeting: FacebookFeedTargeting?,
    @param:JsonProperty("linkedin_targeting_complete") var linkedin_targeting_complete: LinkedInTargeting?,
    @param:JsonProperty("linkedinTargetingComplete") var linkedinTargetingComplete: String?,
    @param:JsonProperty("dates") var dates: List<Long>?,
    @param:JsonProperty("sproutQueue") var sproutQueue: String?,
    @param:JsonProperty("send_notify_id") var send_notify_id: Int?,
    @param:JsonProperty("sendNotifyId") var sendNotifyId: Int?,
    @param:JsonProperty("notify_method") var notify_method: String?,
    @param:JsonProperty("notifyMethod") var notifyMethod: String?,
    @param:JsonProperty("fb_entities") var fb_entities: String?,
    @param:JsonProperty("video_title") var video_title: String?,
    @param:JsonProperty("li_annotations") var li_annotations: List<LinkedInAnnotation>?,
    @param:JsonProperty("pin_title") var pin_title: String?,
    @param:JsonProperty("pin_source_url") var pin_source_url: String?,
    @param:JsonProperty("pin_boards") var pin_boards: List<PinterestBoardApiResponse>?,
    @param:JsonProperty("tw_location") var tw_location: Map<String, String>?,
    @param:JsonProperty("twLocation") var twLocation: Map<String, String>?,
    @param:JsonProperty("fb_location") var fb_location: Map<String, String>?,
    @param:JsonProperty("fbLocation") var fbLocation: Map<String, String>?,
    @param:JsonProperty("ig_location") var ig_location: Map<String, String>?,
    @param:JsonProperty("igLocation") var igLocation: Map<String, String>?,
    @param:JsonProperty("retweet_id") var retweet_id: String?,
    @param:JsonProperty("retweet_meta") var retweet_meta: RepostMetaDataApiResponse?,
    @param:JsonProperty("twitter_attachment_url") var twitter_attachment_url: String?,
    @param:JsonProperty("sprout_tags") var sprout_tags: List<SproutTag>?,
    @param:JsonProperty("fbEntities") var fbEntities: List<FacebookEntity>?,
    @param:JsonProperty("youtube_options") var youtube_options: YouTubeOptionsApiResponse?,
    @param:JsonProperty("gmb_options") var gmb_options: GoogleMyBusinessOptionsApi?,
    @param:JsonProperty("ig_first_comment") var ig_first_comment: String?,
    @param:JsonProperty("instagram_options") var instagramOptions: InstagramOptionApi?,
    @param:JsonProperty("tiktok_options") var tiktokOptions: TikTokOptions?,
    @param:JsonProperty("ig_thumb_offset") var ig_thumb_offset: Int?,
    @param:JsonProperty("cp_ids") var cpids: List<Int>? = Collections.emptyList()
) : MessageDetails {

    // Builds a new map on every read, keyed by each network's apiKey, holding only the networks
    // whose resolved location is non-null. With only fb_location set, the result is a one-entry
    // map under the Facebook key. With no locations at all, it is an empty map, never null.
    override val locationsLegacy: HashMap<String, Map<String, String>> get() {
        val map: HashMap<String, Map<String, String>> = HashMap()
        if (xLocationLegacy != null) {
            // The non-null assertion re-evaluates the location getter, so it relies on tw_location
            // and twLocation not being changed by another thread between the check and this read.
            map[SocialEnum.X.apiKey] = xLocationLegacy!!
        }
        if (facebookLocationLegacy != null) {
            map[SocialEnum.FACEBOOK.apiKey] = facebookLocationLegacy!!
        }
        if (instagramLocationLegacy != null) {
            map[SocialEnum.INSTAGRAM_BUSINESS.apiKey] = instagramLocationLegacy!!
        }
        return map
    }

    // Plain pass-throughs from here down expose the snake_case backing fields under the
    // MessageDetails names without any conversion.
    override val repostIdLegacy: String? get() {
        return retweet_id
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

    /**
     * Prefer to use mediaAttachments field instead.
     */
    @Deprecated("Use mediaAttachments instead")
    override val videoTitleLegacy: String? get() {
        // Only the snake_case field exists for the video title, so there is no alias to fall back
        // to.
        return video_title
    }

    /**
     * Prefer to use mediaAttachments field instead.
     */
    @Deprecated("Use mediaAttachments instead")
    override val imagesLegacy: ImageWrapper get() {
        // The attachment's own image becomes a fallback only when an attachment exists without
        // link metadata. When metadata is present, the attachment is treated as a link preview,
        // and its href is not offered as the post's image.
        val attachedLinkExists = attachment != null && attachment?.hasMetaData()!!
        // Passing the negation means checkInAttachment is true both when there is no attachment
        // and when the attachment lacks metadata. The null case is then filtered again inside
        // getFullImageHref.
        return getImages(!attachedLinkExists)
    }

    /**
     * Prefer to use mediaAttachments field instead.
     */
    @Deprecated("Use mediaAttachments instead")
    private fun getImages(checkInAttachment: Boolean): ImageWrapper {
        // Adds nothing of its own; it forwards the flag to getFullImageHref.
        return getFullImageHref(checkInAttachment)
    }

    /**
     * Prefer to use mediaAttachments field instead.
     */
    @Deprecated("Use mediaAttachments instead")
    private fun getFullImageHref(checkInAttachment: Boolean): ImageWrapper {
        // Check if using new multi href format
        if (usingMultiHrefFormat()) {
            // The multi-image list wins whenever it is non-empty, even if image_href is also set.
            // In that case image_href and the attachment are ignored.
            val imageDataList = getMultiImageData()
            return ImageWrapper(imageDataList)

        } else {
            // Only image_href is parsed on this path; the camelCase imageHref is not consulted. A
            // null result from the helper sends control to the attachment fallback.
            val wrapper = ImageRefHelper.getWrapperFromHref(image_href)
            if (wrapper != null) {
                return wrapper
            } else {
                // Reached only when the single href gave nothing. The attachment is asked for its
                // full href only if the caller allowed it and an attachment is present.
                if (checkInAttachment && attachment != null) {
                    val attachmentHref = attachment?.getFullHref()
                    if (attachmentHref != null) {
                        return attachmentHref
                    }
                }
                // An empty wrapper, rather than null, lets callers such as hasImage read a count
                // of zero without a null check.
                val emptyImageData = ArrayList<ImageData>()
                return ImageWrapper(emptyImageData)
            }
        }
    }

    /**
     * Prefer to use mediaAttachments field instead.
     */
    @Deprecated("Use mediaAttachments instead")
    private fun usingMultiHrefFormat(): Boolean {
        // snake_case wins by presence, not by content. If multi_img_hrefs is an empty list and
        // multiImgHrefs holds two images, the result is false, because the camelCase list is never
        // checked. getMultiImageData uses the same precedence, so the two stay consistent.
        var usingMultiHrefFormat = false
        if (multi_img_hrefs != null) {
            usingMultiHrefFormat = multi_img_hrefs!!.isNotEmpty()
        } else if (multiImgHrefs != null) {
            usingMultiHrefFormat = multiImgHrefs!!.isNotEmpty()
        }
        return usingMultiHrefFormat
    }

    /**
     * Prefer to use mediaAttachments field instead.
     */
    @Deprecated("Use mediaAttachments instead")
    private fun getMultiImageData(): List<ImageData> {
        // Returns the first non-null list even if it is empty, using the same precedence as
        // usingMultiHrefFormat. When neither list is set, it returns an immutable empty list, so
        // the result is never null.
        return if (multi_img_hrefs != null) {
            multi_img_hrefs!!
        } else if (multiImgHrefs != null) {
            multiImgHrefs!!
        } else {
            Collections.emptyList()
        }
    }

    // snake_case wins unless it is null. An empty string in notify_method is returned as-is rather
    // than falling back to notifyMethod.
    override val publishMethodLegacy: String? get() {
        return if (notify_method == null) notifyMethod else notify_method
    }

    // Same null-only precedence as publishMethodLegacy. send_notify_id = 0 is returned even when
    // sendNotifyId is 7, because 0 is not null.
    override val publisherIdLegacy: Int? get() {
        return if (send_notify_id == null) sendNotifyId else send_notify_id
    }

    override val instagramFirstCommentLegacy: String? get() {
        return ig_first_comment
    }

    override val instagramOptionsDataLegacy: ComposeRequestData.InstagramOptionsData? get() {
        // Yields null when no instagram_options were parsed; otherwise it converts through the API
        // model's own mapper.
        return instagramOptions?.toInstagramOptionsData()
    }

    // Never null. A missing tiktok_options block produces all three flags as false, so the
    // composer sees every feature as allowed.
    override val tikTokOptionsDataLegacy: ComposeRequestData.TikTokOptions get() {
        val disableComment = tiktokOptions?.disableComment ?: false
        val disableDuet = tiktokOptions?.disableDuet ?: false
        val disableStitch = tiktokOptions?.disableStitch ?: false

        return ComposeRequestData.TikTokOptions(
            disableComment = disableComment,
            disableDuet = disableDuet,
            disableStitch = disableStitch
        )
    }

    override val youTubeVideoOptionsLegacy: YouTubeOptions? get() {
        // Null propagates: no youtube_options means no YouTubeOptions, and the conversion runs
        // only on a present value.
        return youtube_options?.toYouTubeOptions()
    }

    override val googleMyBusinessOptionsLegacy: GoogleMyBusinessOptions? get() {
        // Reads the mutable property once, so the null check and the conversion act on the same
        // object.
        val gmbOptionsApi = gmb_options
        return gmbOptionsApi?.toGoogleMyBusinessOptions()
    }

    // Looks only at mediaAttachments; the older href and video_url fields do not count here.
    // Videos are checked first, and either non-empty list is enough to return true.
    override fun hasMediaAttached(): Boolean {
        if (mediaAttachments?.videos?.isNotEmpty() == true) {
            return true
        }

        return mediaAttachments?.images?.isNotEmpty() == true
    }

    /**
     * Prefer to use mediaAttachments field instead.
     */
    @Deprecated("Use mediaAttachments instead")
    private fun hasImage(): Boolean {
        return imagesLegacy.count > 0
    }

    /**
     * Prefer to use mediaAttachments field instead.
     */
    @Deprecated("Use mediaAttachments instead")
    override fun hasVideo(): Boolean {
        // True when either video_url or videoUrl is non-null and non-empty, because it goes
        // through videoKeyLegacy's resolution.
        return videoKeyLegacy.isNotEmpty()
    }

    // Only the first video or first image decides the type, and the branches are tried top to
    // bottom. A message with videos and a GIF image reports VIDEO. It reports EMBEDDED_VIDEO only
    // when the first video's extension equals EMBED_PAYLOAD.
    override val mediaTypeLegacy: MessageMedia.Type get() {
        return when {
            mediaAttachments?.hasVideos() == true -> {
                val isEmbeddedVideo = mediaAttachments?.videos?.firstOrNull()?.extension == EMBED_PAYLOAD
                if (isEmbeddedVideo) {
                    MessageMedia.Type.EMBEDDED_VIDEO
                } else {
                    MessageMedia.Type.VIDEO
                }
            }
            // GIF is tested before WEBSITE and before plain IMAGE, so a first image that is both a
            // GIF and a website reports GIF. Images whose first element is neither fall through to
            // IMAGE.
            mediaAttachments?.hasImages() == true && mediaAttachments?.images?.firstOrNull()?.isGif() == true -> MessageMedia.Type.GIF
            mediaAttachments?.hasImages() == true && mediaAttachments?.images?.firstOrNull()?.isWebsite() == true -> MessageMedia.Type.WEBSITE
            mediaAttachments?.hasImages() == true -> MessageMedia.Type.IMAGE
            else -> MessageMedia.Type.UNKNOWN
        }
    }

    /**
     * Prefer to use mediaAttachments field instead.
     */
    @Deprecated("Use mediaAttachments instead")
    override val videoThumbnailHrefLegacy: String get() {
        // The first video's thumbnailKey is appended to a fixed base to form the href. Without a
        // video key, it falls back to imageHref and then image_href, so camelCase wins here,
        // unlike the image path in getFullImageHref. If nothing is set, it returns an empty
        // string.
        val hrefFromVideo = mediaAttachments?.videos?.firstOrNull()?.thumbnailKey
            ?.let { "https://s3.amazonaws.com/photos.example/$it" }
        return hrefFromVideo ?: imageHref ?: image_href ?: ""
    }

    override val thumbnailUrlLegacy: String get() {
        // Collects every video's thumbnailUrl but uses only the first. firstOrNull yields null
        // when mediaAttachments or its videos are null or empty, and that null is passed to
        // toMediaUri, whose result is turned into a string.
        val thumbnailsUrls = mediaAttachments?.videos?.map { it.thumbnailUrl }
        val mediaUri = thumbnailsUrls?.firstOrNull().toMediaUri()

        return mediaUri.toString();
    }

    /**
     * Prefer to use mediaAttachments field instead.
     */
    @get:SuppressLint("CheckResult")
    @Deprecated("Use mediaAttachments instead")
    override val mediaUrlsLegacy: List<String> get() {
        // Reads from whichever multi-image list getMultiImageData picks. Items whose expiringUrl
        // is null or empty are dropped, so the result may be shorter than the image list, and it
        // is empty when there are no images.
        val hrefList = ArrayList<String>()
        val imageDataList = getMultiImageData()
        if (imageDataList.isNotEmpty()) {
            // fromIterable with no scheduler emits synchronously on the calling thread, so
            // hrefList is fully filled before the return below. The elvis in map only satisfies
            // the non-null type, since the filter already removed empty URLs. The CheckResult
            // suppression above covers the Disposable that subscribe returns and that is not kept.
            Observable.fromIterable(imageDataList)
                .filter { imageDataModel ->
                    !TextUtils.isEmpty(imageDataModel.expiringUrl)
                }
                .map { it.expiringUrl ?: "" }
                .subscribe { hrefList.add(it) }
        }

        return hrefList
    }

    override val textDataLegacy: TextData get() {
        // Mentions are built in a fixed order: all Facebook entities first, then all LinkedIn
        // annotations. A null text becomes an empty string. The combined TextData is then passed
        // through toNamesFromIds before being returned.
        val entities: MutableList<Mention> = arrayListOf()

        fbEntities?.map { it.toMention() }?.let { entities.addAll(it) }
        li_annotations?.map { it.toMention() }?.let { entities.addAll(it) }

        return TextData(text ?: "", entities).toNamesFromIds()
    }

    override val cpIdsLegacy: List<Int> get() {
        // Never null; a null cpids becomes an immutable empty list.
        return cpids ?: Collections.emptyList()
    }

    override val networkIdLegacy: Int? get() {
        return network
    }

    /**
     * Prefer to use mediaAttachments field instead.
     */
    @Deprecated("Use mediaAttachments instead")
    override val videoKeyLegacy: String get() {
        // TextUtils.isEmpty treats null and empty alike. So video_url = "" with videoUrl = "v1"
        // yields "v1", and when both are empty the key is an empty string, which is what hasVideo
        // tests.
        return when {
            !TextUtils.isEmpty(video_url) -> video_url!!
            !TextUtils.isEmpty(videoUrl) -> videoUrl!!
            else -> ""
        }
    }

    override val messageDateLegacy: Long? get() {
        //The API gives us a timestamp in seconds, so we must multiply by 1000 to get the Java compatible timestamp in millis
        return if (!dates.isNullOrEmpty()) dates!![0] * 1000L else -1L
    }

    override val scheduledDatesLegacy: List<Long> get() {
        // Returns the raw list in the API's seconds, not converted like messageDateLegacy. A null
        // list becomes an empty one.
        return dates ?: emptyList()
    }

    override val xLocationLegacy: Map<String, String>? get() {
        // snake_case wins whenever it is non-null, even if it is an empty map. The same rule holds
        // for the Facebook and Instagram locations below. locationsLegacy reads all three.
        return tw_location ?: twLocation
    }

    override val facebookLocationLegacy: Map<String, String>? get() {
        return fb_location ?: fbLocation
    }

    override val instagramLocationLegacy: Map<String, String>? get() {
        return ig_location ?: igLocation
    }

    override val facebookEntitiesAsJsonLegacy: String? get() {
        return fb_entities
    }

    // Replaces only the parsed entity list used by textDataLegacy. The fb_entities JSON string
    // returned by facebookEntitiesAsJsonLegacy is left unchanged, so the two can disagree after
    // this call.
    override fun setFacebookEntitiesLegacy(entities: List<FacebookEntity>) {
        this.fbEntities = entities
    }

    // Changes both scheduledDatesLegacy and messageDateLegacy. Passing null makes them return an
    // empty list and -1.
    override fun setScheduledDatesLegacy(scheduledDates: List<Long>?) {
        dates = scheduledDates
    }

    override fun hasAttachedLink(): Boolean {
        // True if a link string resolves to something non-empty, or if any attachment object
        // exists, even one with no href. Because attachedLinkLegacy prefers attachLink, attachLink
        // = "" hides a non-empty attach_link, and only a present attachment can still make this
        // true.
        return !attachedLinkLegacy.isNullOrEmpty() || attachment != null
    }

    override fun isStoryPost(): Boolean {
        return !storyFrames.isNullOrEmpty()
    }

    override val storyDataLegacy: List<Map<String, String>>? get() {
        return storyFrames
    }

    override val mediaDataLegacy: MediaAttachments? get() {
        return mediaAttachments
    }

    override val attachedLinkLegacy: String? get() {
        // camelCase wins here, the reverse of the location and publish-method pairs. The fallback
        // happens on null only, not on an empty string.
        return attachLink ?: attach_link
    }

    override fun shouldOverrideAttachedLinkMetaData(): Boolean {
        // Reports the parsed flag directly; it is a non-null Boolean, so there is no alias or
        // default to resolve.
        return attach_override_meta
    }

    override val attachedLinkThumbLegacy: String? get() {
        // Values from the attachment object take precedence over the flat attach_* fields in this
        // getter and the next three. The name and description fall back to an empty string, while
        // the thumb and caption may be null.
        return attachment?.href ?: attach_thumb_link
    }

    override val attachedLinkNameLegacy: String get() {
        return attachment?.name ?: attach_link_name ?: ""
    }

    override val attachedLinkDescriptionLegacy: String get() {
        return attachment?.description ?: attach_desc ?: ""
    }

    override val attachedLinkCaptionLegacy: String? get() {
        return attachment?.caption
    }

    override val facebookTargetingLegacy: FacebookTargeting? get() {
        return this.targeting
    }

    override val facebookFeedTargetingLegacy: FacebookFeedTargeting? get() {
        return feedTargeting;
    }

    override val linkedInTargetingLegacy: String? get() {
        // A non-empty linkedinTargetingComplete string is returned as-is. Otherwise the structured
        // linkedin_targeting_complete object is serialized to a string through ObjectMapperUtil,
        // so both sources come out in the same string form.
        return if (TextUtils.isEmpty(linkedinTargetingComplete))
            ObjectMapperUtil.getStringFromSerializable(linkedin_targeting_complete) else linkedinTargetingComplete
    }

    override val sproutTagsLegacy: List<SproutTag> get() {
        return sprout_tags ?: Collections.emptyList()
    }

    override val igThumbOffsetLegacy: Int? get() = ig_thumb_offset

    override val videoDurationLegacy: Long get() {
        return 0
    }

    override fun describeContents(): Int {
        // No file descriptors are written to the parcel, so there are no content flags to report.
        return 0
    }

    override fun toString(): String {
        // Lists every constructor property in declaration order, so it needs the same maintenance
        // as equals and hashCode when properties change.
        return "MessageDetail(text=$text, network=$network, id=$id, imageHref=$imageHref, image_href=$image_href, attachLink=$attachLink, attach_link=$attach_link, attach_override_meta=$attach_override_meta, multi_img_hrefs=$multi_img_hrefs, multiImgHrefs=$multiImgHrefs, mediaAttachments=$mediaAttachments, storyFrames=$storyFrames, video_url=$video_url, videoUrl=$videoUrl, attachment=$attachment, attach_link_name=$attach_link_name, attach_desc=$attach_desc, attach_thumb_link=$attach_thumb_link, targeting=$targeting, feedTargeting=$feedTargeting, linkedin_targeting_complete=$linkedin_targeting_complete, linkedinTargetingComplete=$linkedinTargetingComplete, dates=$dates, sproutQueue=$sproutQueue, send_notify_id=$send_notify_id, sendNotifyId=$sendNotifyId, notify_method=$notify_method, notifyMethod=$notifyMethod, fb_entities=$fb_entities, video_title=$video_title, li_annotations=$li_annotations, pin_title=$pin_title, pin_source_url=$pin_source_url, pin_boards=$pin_boards, tw_location=$tw_location, twLocation=$twLocation, fb_location=$fb_location, fbLocation=$fbLocation, ig_location=$ig_location, igLocation=$igLocation, retweet_id=$retweet_id, retweet_meta=$retweet_meta, twitter_attachment_url=$twitter_attachment_url, sprout_tags=$sprout_tags, fbEntities=$fbEntities, youtube_options=$youtube_options, gmb_options=$gmb_options, ig_first_comment=$ig_first_comment, instagramOptions=$instagramOptions, tiktokOptions=$tiktokOptions, ig_thumb_offset=$ig_thumb_offset, cpids=$cpids)"
    }

    override fun equals(other: Any?): Boolean {
        // Identity short-circuits first. Then every constructor property is compared with ==,
        // which calls equals and treats two nulls as equal. Any property added to the constructor
        // must be added here and in hashCode, or equal objects could hash differently.
        if (this === other) return true
        if (other !is MessageDetail) return false

        if (text != other.text) return false
        if (network != other.network) return false
        if (id != other.id) return false
        if (imageHref != other.imageHref) return false
        if (image_href != other.image_href) return false
        if (attachLink != other.attachLink) return false
        if (attach_link != other.attach_link) return false
        if (attach_override_meta != other.attach_override_meta) return false
        if (multi_img_hrefs != other.multi_img_hrefs) return false
        if (multiImgHrefs != other.multiImgHrefs) return false
        if (mediaAttachments != other.mediaAttachments) return false
        if (storyFrames != other.storyFrames) return false
        if (video_url != other.video_url) return false
        if (videoUrl != other.videoUrl) return false
        if (attachment != other.attachment) return false
        if (attach_link_name != other.attach_link_name) return false
        if (attach_desc != other.attach_desc) return false
        if (attach_thumb_link != other.attach_thumb_link) return false
        if (targeting != other.targeting) return false
        if (feedTargeting != other.feedTargeting) return false
        if (linkedin_targeting_complete != other.linkedin_targeting_complete) return false
        if (linkedinTargetingComplete != other.linkedinTargetingComplete) return false
        if (dates != other.dates) return false
        if (sproutQueue != other.sproutQueue) return false
        if (send_notify_id != other.send_notify_id) return false
        if (sendNotifyId != other.sendNotifyId) return false
        if (notify_method != other.notify_method) return false
        if (notifyMethod != other.notifyMethod) return false
        if (fb_entities != other.fb_entities) return false
        if (video_title != other.video_title) return false
        if (li_annotations != other.li_annotations) return false
        if (pin_title != other.pin_title) return false
        if (pin_source_url != other.pin_source_url) return false
        if (pin_boards != other.pin_boards) return false
        if (tw_location != other.tw_location) return false
        if (twLocation != other.twLocation) return false
        if (fb_location != other.fb_location) return false
        if (fbLocation != other.fbLocation) return false
        if (ig_location != other.ig_location) return false
        if (igLocation != other.igLocation) return false
        if (retweet_id != other.retweet_id) return false
        if (retweet_meta != other.retweet_meta) return false
        if (twitter_attachment_url != other.twitter_attachment_url) return false
        if (sprout_tags != other.sprout_tags) return false
        if (fbEntities != other.fbEntities) return false
        if (youtube_options != other.youtube_options) return false
        if (gmb_options != other.gmb_options) return false
        if (ig_first_comment != other.ig_first_comment) return false
        if (instagramOptions != other.instagramOptions) return false
        if (tiktokOptions != other.tiktokOptions) return false
        if (ig_thumb_offset != other.ig_thumb_offset) return false
        if (cpids != other.cpids) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the properties in the same order as equals, using result = 31 * result + h, with 0
        // for null. Integer overflow wraps silently, which is harmless for a hash. Example: text =
        // null and network = 2 give 0, then 31 * 0 + 2 = 2 before id is folded in.
        var result = text?.hashCode() ?: 0
        result = 31 * result + (network?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (imageHref?.hashCode() ?: 0)
        result = 31 * result + (image_href?.hashCode() ?: 0)
        result = 31 * result + (attachLink?.hashCode() ?: 0)
        result = 31 * result + (attach_link?.hashCode() ?: 0)
        result = 31 * result + attach_override_meta.hashCode()
        result = 31 * result + (multi_img_hrefs?.hashCode() ?: 0)
        result = 31 * result + (multiImgHrefs?.hashCode() ?: 0)
        result = 31 * result + (mediaAttachments?.hashCode() ?: 0)
        result = 31 * result + (storyFrames?.hashCode() ?: 0)
        result = 31 * result + (video_url?.hashCode() ?: 0)
        result = 31 * result + (videoUrl?.hashCode() ?: 0)
        result = 31 * result + (attachment?.hashCode() ?: 0)
        result = 31 * result + (attach_link_name?.hashCode() ?: 0)
        result = 31 * result + (attach_desc?.hashCode() ?: 0)
        result = 31 * result + (attach_thumb_link?.hashCode() ?: 0)
        result = 31 * result + (targeting?.hashCode() ?: 0)
        result = 31 * result + (feedTargeting?.hashCode() ?: 0)
        result = 31 * result + (linkedin_targeting_complete?.hashCode() ?: 0)
        result = 31 * result + (linkedinTargetingComplete?.hashCode() ?: 0)
        result = 31 * result + (dates?.hashCode() ?: 0)
        result = 31 * result + (sproutQueue?.hashCode() ?: 0)
        result = 31 * result + (send_notify_id?.hashCode() ?: 0)
        result = 31 * result + (sendNotifyId?.hashCode() ?: 0)
        result = 31 * result + (notify_method?.hashCode() ?: 0)
        result = 31 * result + (notifyMethod?.hashCode() ?: 0)
        result = 31 * result + (fb_entities?.hashCode() ?: 0)
        result = 31 * result + (video_title?.hashCode() ?: 0)
        result = 31 * result + (li_annotations?.hashCode() ?: 0)
        result = 31 * result + (pin_title?.hashCode() ?: 0)
        result = 31 * result + (pin_source_url?.hashCode() ?: 0)
        result = 31 * result + (pin_boards?.hashCode() ?: 0)
        result = 31 * result + (tw_location?.hashCode() ?: 0)
        result = 31 * result + (twLocation?.hashCode() ?: 0)
        result = 31 * result + (fb_location?.hashCode() ?: 0)
        result = 31 * result + (fbLocation?.hashCode() ?: 0)
        result = 31 * result + (ig_location?.hashCode() ?: 0)
        result = 31 * result + (igLocation?.hashCode() ?: 0)
        result = 31 * result + (retweet_id?.hashCode() ?: 0)
        result = 31 * result + (retweet_meta?.hashCode() ?: 0)
        result = 31 * result + (twitter_attachment_url?.hashCode() ?: 0)
        result = 31 * result + (sprout_tags?.hashCode() ?: 0)
        result = 31 * result + (fbEntities?.hashCode() ?: 0)
        result = 31 * result + (youtube_options?.hashCode() ?: 0)
        result = 31 * result + (gmb_options?.hashCode() ?: 0)
        result = 31 * result + (ig_first_comment?.hashCode() ?: 0)
        result = 31 * result + (instagramOptions?.hashCode() ?: 0)
        result = 31 * result + (tiktokOptions?.hashCode() ?: 0)
        result = 31 * result + (ig_thumb_offset?.hashCode() ?: 0)
        result = 31 * result + (cpids?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes every property in constructor order; createFromParcel reads in the same sequence,
        // so the two must change together. Strings and Serializables go through Parcel methods
        // that encode null themselves. Other nullable values are preceded by a 0/1 presence int.
        dest.writeString(text)
        // network = null writes [0]; network = 5 writes [1, 5]. The reader consumes the flag first
        // and reads the value only when the flag is non-zero.
        if (network == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(network!!)
        }
        dest.writeString(id)
        dest.writeString(imageHref)
        dest.writeString(image_href)
        dest.writeString(attachLink)
        dest.writeString(attach_link)
        // The Boolean is stored as 1 or 0 and read back as "not equal to 0".
        dest.writeInt(if (attach_override_meta) 1 else 0)
        if (multi_img_hrefs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Lists are written as presence flag, size, then each element. Each ImageData writes
            // itself without a per-element flag, so the reader rebuilds exactly size elements
            // through ImageData.CREATOR.
            dest.writeInt(multi_img_hrefs!!.size)

            for (imageData in multi_img_hrefs!!) {
                imageData.writeToParcel(dest, flags)
            }
        }
        if (multiImgHrefs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(multiImgHrefs!!.size)

            for (imageData in multiImgHrefs!!) {
                imageData.writeToParcel(dest, flags)
            }
        }
        if (mediaAttachments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // MediaAttachments writes its own fields inline after the flag, so its layout must
            // match MediaAttachments.CREATOR, which the reader calls at this same point.
            mediaAttachments!!.writeToParcel(dest, flags)
        }
        if (storyFrames == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Nested layout: frame count, then for each frame its entry count followed by
            // key/value string pairs. Example: [{"a":"b"}] writes 1, 1, 1, "a", "b", with the
            // leading 1 being the presence flag.
            dest.writeInt(storyFrames!!.size)

            for (storyFrame in storyFrames!!) {
                dest.writeInt(storyFrame.size)
                for ((key, value) in storyFrame) {
                    dest.writeString(key)
                    dest.writeString(value)
                }
            }
        }
        dest.writeString(video_url)
        dest.writeString(videoUrl)

        // writeSerializable accepts null, so the attachment needs no presence flag;
        // readSerializable returns that null on the other side.
        dest.writeSerializable(attachment)
        dest.writeString(attach_link_name)
        dest.writeString(attach_desc)
        dest.writeString(attach_thumb_link)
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
        dest.writeSerializable(linkedin_targeting_complete)
        dest.writeString(linkedinTargetingComplete)
        if (dates == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Each timestamp is written as a long, in list order, after the size.
            dest.writeInt(dates!!.size)

            for (long in dates!!) {
                dest.writeLong(long)
            }
        }
        dest.writeString(sproutQueue)
        if (send_notify_id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(send_notify_id!!)
        }
        if (sendNotifyId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sendNotifyId!!)
        }
        dest.writeString(notify_method)
        dest.writeString(notifyMethod)
        dest.writeString(fb_entities)
        dest.writeString(video_title)
        if (li_annotations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(li_annotations!!.size)

            for (lia in li_annotations!!) {
                // Elements are written one by one with writeSerializable. A null element is
                // preserved, and the reader casts each one back with readSerializable.
                dest.writeSerializable(lia)
            }
        }
        dest.writeString(pin_title)
        dest.writeString(pin_source_url)
        if (pin_boards == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pin_boards!!.size)

            for (pb in pin_boards!!) {
                dest.writeSerializable(pb)
            }
        }
        // Each of the six location maps carries its own presence flag and size, followed by
        // key/value pairs in iteration order. Both the snake_case and camelCase copies are
        // written, so after a round trip the getters still pick the same winner.
        if (tw_location == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tw_location!!.size)

            for ((key, value) in tw_location!!) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        if (twLocation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(twLocation!!.size)

            for ((key, value) in twLocation!!) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        if (fb_location == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fb_location!!.size)

            for ((key, value) in fb_location!!) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        if (fbLocation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fbLocation!!.size)

            for ((key, value) in fbLocation!!) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        if (ig_location == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ig_location!!.size)

            for ((key, value) in ig_location!!) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        if (igLocation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(igLocation!!.size)

            for ((key, value) in igLocation!!) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        dest.writeString(retweet_id)
        // Serialized inline like the attachment, so no presence flag precedes it.
        dest.writeSerializable(retweet_meta)
        dest.writeString(twitter_attachment_url)
        if (sprout_tags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sprout_tags!!.size)

            for (st in sprout_tags!!) {
                // Written element by element with writeSerializable, matching the reader's
                // per-element readSerializable and cast.
                dest.writeSerializable(st)
            }
        }
        if (fbEntities == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fbEntities!!.size)

            for (sre in fbEntities!!) {
                dest.writeSerializable(sre)
            }
        }
        if (youtube_options == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The option objects write themselves inline after the flag, so each one's layout must
            // match the CREATOR the reader calls at the same position.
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
        if (tiktokOptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tiktokOptions!!.writeToParcel(dest, flags)
        }
        if (ig_thumb_offset == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ig_thumb_offset!!)
        }
        // The last block in the stream: presence flag, size, then one int per id. The reader's
        // final argument consumes exactly these.
        if (cpids == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(cpids!!.size)

            for (int in cpids!!) {
                dest.writeInt(int)
            }
        }
    }

    // EMBED_PAYLOAD is the extension value mediaTypeLegacy compares against the first video's
    // extension. CREATOR must be a static field, hence JvmField, because Android's Parcelable
    // machinery looks it up by that name.
    companion object {
        const val EMBED_PAYLOAD = "embed_payload"

        @JvmField
        val CREATOR: Parcelable.Creator<MessageDetail> = Creator()
    }

    // Rebuilds a MessageDetail from the stream produced by writeToParcel.
    class Creator : Parcelable.Creator<MessageDetail> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each read below consumes the
         * parcel in the exact order writeToParcel wrote it. Reordering an argument, or dropping a
         * flag read, shifts every later field. For example, each nullable Int reads its 0/1 flag
         * and then, only if the flag is non-zero, the value.
         */
        override fun createFromParcel(parcel: Parcel): MessageDetail {
            // Null keys, values and elements are read back as written
            @Suppress("UNCHECKED_CAST")
            val md = MessageDetail(
                parcel.readString(), //text
                if (parcel.readInt() == 0) null else parcel.readInt(), //network
                parcel.readString(), //id
                parcel.readString(), //imageHref
                parcel.readString(), //image_href
                parcel.readString(), //attachLink
                parcel.readString(), //attach_link
                parcel.readInt() != 0, //attach_override_meta
                if (parcel.readInt() == 0) null else {
                    // Reads the size written after the flag, presizes the list, and rebuilds
                    // exactly that many ImageData entries.
                    val size = parcel.readInt()
                    val list: MutableList<ImageData> = ArrayList(size)
                    repeat(size) {
                        list.add(ImageData.CREATOR.createFromParcel(parcel))
                    }
                    list
                }, //multi_img_hrefs
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list: MutableList<ImageData> = ArrayList(size)
                    repeat(size) {
                        list.add(ImageData.CREATOR.createFromParcel(parcel))
                    }
                    list
                }, //multiImgHrefs
                if (parcel.readInt() == 0) null else MediaAttachments.CREATOR.createFromParcel(parcel), //mediaAttachments
                if (parcel.readInt() == 0) null else {
                    // Mirrors the nested story-frame layout: frame count, then per frame an entry
                    // count and that many pairs.
                    val frameListSize = parcel.readInt()
                    val frameList: MutableList<Map<String, String>> = ArrayList(frameListSize)
                    repeat(frameListSize) {
                        val mapSize = parcel.readInt()
                        // LinkedHashMap keeps the pairs in the order they were written, so
                        // iteration order after a round trip matches the order at write time.
                        val map: MutableMap<String?, String?> = LinkedHashMap(mapSize)
                        repeat(mapSize) {
                            // The indexed assignment evaluates the key argument before the value,
                            // so the key string is read first, matching the key-then-value write
                            // order.
                            map[parcel.readString()] = parcel.readString()
                        }
                        frameList.add(map as Map<String, String>)
                    }
                    frameList
                }, //storyFrames
                parcel.readString(), //video_url
                parcel.readString(), //videoUrl
                parcel.readSerializable() as ComposeAttachment?, //attachment
                parcel.readString(), //attach_link_name
                parcel.readString(), //attach_desc
                parcel.readString(), //attach_thumb_link
                if (parcel.readInt() == 0) null else FacebookTargeting.CREATOR.createFromParcel(parcel), //targeting
                if (parcel.readInt() == 0) null else FacebookFeedTargeting.CREATOR.createFromParcel(parcel), //feedTargeting
                parcel.readSerializable() as LinkedInTargeting?, //linkedin_targeting_complete
                parcel.readString(), //linkedinTargetingComplete
                if (parcel.readInt() == 0) null else {
                    // Reads the count and then that many longs, in the same units they were
                    // written in.
                    val size = parcel.readInt()
                    val list: MutableList<Long> = ArrayList(size)
                    repeat(size) {
                        list.add(parcel.readLong())
                    }
                    list
                }, //dates
                parcel.readString(), //sproutQueue
                if (parcel.readInt() == 0) null else parcel.readInt(), //send_notify_id
                if (parcel.readInt() == 0) null else parcel.readInt(), //sendNotifyId
                parcel.readString(), //notify_method
                parcel.readString(), //notifyMethod
                parcel.readString(), //fb_entities
                parcel.readString(), //video_title
                if (parcel.readInt() == 0) null else {
                    // Elements are read as nullable, then the whole list is cast unchecked to the
                    // non-null element type; the suppression above covers this cast.
                    val size = parcel.readInt()
                    val list: MutableList<LinkedInAnnotation?> = ArrayList(size)
                    repeat(size) {
                        list.add(parcel.readSerializable() as LinkedInAnnotation?)
                    }
                    list as List<LinkedInAnnotation>
                }, //li_annotations
                parcel.readString(), //pin_title
                parcel.readString(), //pin_source_url
                if (parcel.readInt() == 0) null else { //pin_boards
                    val size = parcel.readInt()
                    val list: MutableList<PinterestBoardApiResponse?> = ArrayList(size)
                    repeat(size) {
                        list.add(parcel.readSerializable() as PinterestBoardApiResponse?)
                    }
                    list as List<PinterestBoardApiResponse>
                },
                if (parcel.readInt() == 0) null else { //tw_location
                    // The same rebuild is repeated for each of the six location maps, in the same
                    // snake_case then camelCase order used by writeToParcel.
                    val size = parcel.readInt()
                    val map: MutableMap<String?, String?> = LinkedHashMap(size)
                    repeat(size) {
                        map[parcel.readString()] = parcel.readString()
                    }
                    map as Map<String, String>
                },
                if (parcel.readInt() == 0) null else { //twLocation
                    val size = parcel.readInt()
                    val map: MutableMap<String?, String?> = LinkedHashMap(size)
                    repeat(size) {
                        map[parcel.readString()] = parcel.readString()
                    }
                    map as Map<String, String>
                },
                if (parcel.readInt() == 0) null else { //fb_location
                    val size = parcel.readInt()
                    val map: MutableMap<String?, String?> = LinkedHashMap(size)
                    repeat(size) {
                        map[parcel.readString()] = parcel.readString()
                    }
                    map as Map<String, String>
                },
                if (parcel.readInt() == 0) null else { //fbLocation
                    val size = parcel.readInt()
                    val map: MutableMap<String?, String?> = LinkedHashMap(size)
                    repeat(size) {
                        map[parcel.readString()] = parcel.readString()
                    }
                    map as Map<String, String>
                },
                if (parcel.readInt() == 0) null else { //ig_location
                    val size = parcel.readInt()
                    val map: MutableMap<String?, String?> = LinkedHashMap(size)
                    repeat(size) {
                        map[parcel.readString()] = parcel.readString()
                    }
                    map as Map<String, String>
                },
                if (parcel.readInt() == 0) null else { //igLocation
                    val size = parcel.readInt()
                    val map: MutableMap<String?, String?> = LinkedHashMap(size)
                    repeat(size) {
                        map[parcel.readString()] = parcel.readString()
                    }
                    map as Map<String, String>
                },
                parcel.readString(), //retweet_id
                parcel.readSerializable() as RepostMetaDataApiResponse?, //retweet_meta
                parcel.readString(), //twitter_attachment_url,
                if (parcel.readInt() == 0) null else {
                    // Same pattern as the other Serializable lists: size first, then one
                    // readSerializable per element.
                    val size = parcel.readInt()
                    val list: MutableList<SproutTag?> = ArrayList(size)
                    repeat(size) {
                        list.add(parcel.readSerializable() as SproutTag?)
                    }
                    list as List<SproutTag>
                }, //sprout_tags,
                if (parcel.readInt() == 0) null else { //fbEntities
                    val size = parcel.readInt()
                    val list: MutableList<FacebookEntity?> = ArrayList(size)
                    repeat(size) {
                        list.add(parcel.readSerializable() as FacebookEntity?)
                    }
                    list as List<FacebookEntity>
                },
                if (parcel.readInt() == 0) null else YouTubeOptionsApiResponse.CREATOR.createFromParcel( //youtube_options
                    parcel
                ),
                if (parcel.readInt() == 0) null else GoogleMyBusinessOptionsApi.CREATOR.createFromParcel( //gmb_options
                    parcel
                ),
                parcel.readString(), //ig_first_comment
                if (parcel.readInt() == 0) null else InstagramOptionApi.CREATOR.createFromParcel( //instagram_options
                    parcel
                ),
                if (parcel.readInt() == 0) null else TikTokOptions.CREATOR.createFromParcel( //tiktokOptions
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcel.readInt(), //ig_thumb_offset,
                if (parcel.readInt() == 0) null else {
                    // The final field: flag, size, then one int per id, matching the last block of
                    // writeToParcel.
                    val size = parcel.readInt()
                    val list: MutableList<Int> = ArrayList(size)
                    repeat(size) {
                        list.add(parcel.readInt())
                    }
                    list
                } //cpids
            )

            // All arguments have been consumed at this point, so the parcel position sits just
            // past this object's data.
            return md
        }

        override fun newArray(size: Int): Array<MessageDetail?> {
            // Required by Parcelable.Creator for array unparceling; it returns a null-filled array
            // of the requested size.
            return arrayOfNulls(size)
        }
    }
}
