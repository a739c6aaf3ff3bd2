/*
 * Declares the parcelable set of fields a message carries for publishing. It holds shared content
 * such as text, tags, dates and media, plus settings grouped by network: YouTube, Twitter,
 * Instagram, Pinterest, Google My Business, Facebook and LinkedIn. Most members are nullable
 * properties, with a few boolean queries alongside them. Callers can change state only through the
 * var scheduledDates and setFacebookEntities.
 */
package com.nordetia.android.publishing.repository.domain

import android.os.Parcelable
import com.nordetia.android.compose.domain.TextData
import com.nordetia.android.compose.media.settings.domain.YouTubeOptions
import com.nordetia.android.compose.mention.model.dao.FacebookEntity
import com.nordetia.android.compose.repository.domain.RetweetMetaDataApiResponse
import com.nordetia.android.models.FacebookFeedTargeting
import com.nordetia.android.models.FacebookTargeting
import com.nordetia.android.models.ImageWrapper
import com.nordetia.android.models.MessageMedia
import com.nordetia.android.models.SproutTag
import com.nordetia.android.publishing.googlemybusiness.domain.GoogleMyBusinessOptions
import com.nordetia.android.publishing.pinterest.repository.domain.PinterestBoardApiResponse

/**
 * Extending Parcelable means any implementation must be writable to and restorable from a Parcel,
 * for example when passed between Android components.
 */
interface MessageDetails : Parcelable {

  val publisherId: Int?
  val networkId: Int?
  val messageDate: Long?

  val textData: TextData?
  val sproutTags: List<SproutTag>?

  val publishMethod: String?

  val cpIds: List<Int>?

  val mediaType: MessageMedia.Type?
  val mediaUrls: List<String>?

  fun hasMediaAttached(): Boolean

  fun hasAttachedLink(): Boolean
  val attachedLink: String?
  val attachedLinkName: String?
  val attachedLinkDescription: String?
  fun shouldOverrideAttachedLinkMetaData(): Boolean
  val attachedLinkCaption: String?
  val attachedLinkThumb: String?

  val youTubeVideoOptions: YouTubeOptions?
  fun hasVideo(): Boolean
  /**
   * This is the only non-nullable video field, so an implementation must supply a value even when
   * hasVideo() reports no video.
   */
  val videoDuration: Long
  val videoTitle: String?
  val thumbnailUrl: String?
  val videoKey: String?
  val videoThumbnailHref: String?

  val retweetId: String?
  val retweetMetaData: RetweetMetaDataApiResponse?

  val igThumbOffset: Int?
  val instagramFirstComment: String?

  val pinterestBoards: List<PinterestBoardApiResponse>?
  val pinSourceUrl: String?
  val pinTitle: String?

  val googleMyBusinessOptions: GoogleMyBusinessOptions?

  val facebookFeedTargeting: FacebookFeedTargeting?
  val facebookEntitiesAsJson: String?
  val facebookTargeting: FacebookTargeting?
  val facebookLocation: Map<String, String>?

  val images: ImageWrapper?

  val instagramLocation: Map<String, String>?

  val linkedInTargeting: String?

  val locations: HashMap<String, Map<String, String>>?

  var scheduledDates: List<Long>?

  val twitterAttachmentUrl: String?
  val twitterLocation: Map<String, String>?

  fun setFacebookEntities(entities: List<FacebookEntity>?)
}
