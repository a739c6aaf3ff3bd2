/*
 * Models publishing-calendar entries as a sealed hierarchy of placeholders, scheduled messages and
 * notes, each carrying an id, a date and a version string. Message replaces the generated
 * equality: when both sides have a non-blank version, only version and approval data decide;
 * otherwise a field-by-field comparison runs that treats media and video links as equal when they
 * differ only from "Signature" onward. Its hashCode strips signatures the same way. Placeholder
 * and Note derive their identifiers from hash codes rather than from stored data.
 */
package com.nordetia.android.publishing.calendar.content.message.repository.domain

import android.net.Uri

import com.nordetia.android.compose.domain.TextData
import com.nordetia.android.models.GenericMessage
import com.nordetia.android.models.MessageMedia
import com.nordetia.android.models.Network
import com.nordetia.android.models.SproutUser
import com.nordetia.android.publishing.NoteColor
import com.nordetia.android.publishing.approval.repository.domain.ApprovalData
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.android.publishing.googlemybusiness.domain.GoogleMyBusinessOptions
import com.nordetia.android.publishing.location.repository.domain.LocationItem
import com.nordetia.android.socialnetworks.Social

import org.joda.time.DateTime

sealed class CalendarItem {
  /**
   * Nullable because Note allows a null id; Placeholder and Message always supply one.
   */
  abstract val id: String?
  abstract val date: DateTime
  /**
   * Placeholder defaults this to its id, which defaults to the date's hash code, so two
   * placeholders for the same DateTime get identical ids and versions.
   */
  abstract val version:String?

  data class Placeholder(
    override val date: DateTime,
    override val id: String = date.hashCode().toString(),
    override val version:String = id,
  ) : CalendarItem()

  /**
   * Most properties are var and feed hashCode, so changing one while the instance sits in a hashed
   * collection changes its hash.
   */
  data class Message(
    override val id: String,
    override val version:String?,
    override val date: DateTime,
    val textData: TextData,
    var messageType: PublishingMessageType,
    var groupId: Int = 0,
    var recurring: Int = 0,
    var networkCount: Int = 0,
    var publisherName: String? = null,
    var publisherId: Int = 0,
    var isApproved: Boolean = false,
    var approvalData: ApprovalData? = null,
    var canTag: Boolean = false,
    var hasMediaAttached: Boolean = false,
    //for video
    var videoTitle: String? = null,
    var videoKey: String? = null,
    var videoDuration: Long = 0L,
    //for image
    var mediaType: MessageMedia.Type? = null,
    var mediaUrls: List<Uri>? = null,
    var thumbnailUrl: Uri? = null,
    var network: Network? = null,
    var locations: HashMap<Social, LocationItem>? = null,
    var gmbOptions: GoogleMyBusinessOptions? = null,
    var genericMessage: GenericMessage? = null,
  ) : CalendarItem(){
    // Example: versions "7" and "7" with equal approval data are equal even if the text differs,
    // while versions null and "7" skip the content check and fail the version comparison.
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Message) return false

      // Content comparison happens only when neither side has a usable version; one missing
      // version is not enough.
      if (areVersionsMissing(other)) {
        return areContentsTheSame(other)
      }

      if (version != other.version) return false
      if (approvalData != other.approvalData) return false

      return true
    }

    // publisherId, isApproved, canTag, hasMediaAttached and mediaType are not compared here, so
    // messages differing only in those count as equal.
    private fun areContentsTheSame(other: Message): Boolean {
      if (id != other.id) return false
      if (date != other.date) return false
      if (textData != other.textData) return false
      if (messageType != other.messageType) return false
      if (groupId != other.groupId) return false
      if (recurring != other.recurring) return false
      if (networkCount != other.networkCount) return false
      if (publisherName != other.publisherName) return false
      if(videoTitle != other.videoTitle) return false
      if(videoDuration != other.videoDuration) return false
      if(!areImagesTheSame(other)) return false
      if(!areVideosTheSame(other)) return false
      if (thumbnailUrl != other.thumbnailUrl) return false
      if (network != other.network) return false
      if (locations != other.locations) return false
      if (approvalData != other.approvalData) return false
      if (gmbOptions != other.gmbOptions) return false
      // genericMessage is compared only through these nested fields, so a null genericMessage
      // matches one whose message has all of them null.
      if (genericMessage?.message?.pin_boards != other.genericMessage?.message?.pin_boards) return false
      if (genericMessage?.message?.pin_title != other.genericMessage?.message?.pin_title) return false
      if (genericMessage?.message?.pin_source_url != other.genericMessage?.message?.pin_source_url) return false
      if (genericMessage?.message?.send_notify_id!= other.genericMessage?.message?.send_notify_id) return false
      if (genericMessage?.message?.sendNotifyId != other.genericMessage?.message?.sendNotifyId) return false
      if (genericMessage?.message?.youTubeVideoOptions != other.genericMessage?.message?.youTubeVideoOptions) return false
      if (genericMessage?.tagIds != other.genericMessage?.tagIds) return false
      return true
    }

    private fun areVersionsMissing(other: Message): Boolean {
      // Both null and whitespace-only strings count as missing.
      return version.isNullOrBlank() && other.version.isNullOrBlank()
    }

    private fun areImagesTheSame(entity: Message): Boolean {
      // A null list and an empty list differ here (null size versus 0); two null lists pass
      // because the loop is skipped.
      if(mediaUrls?.size != entity.mediaUrls?.size) return false
      mediaUrls?.forEachIndexed { index, imageUri ->
        val imageWithoutSignature = removeSignature(imageUri.toString())
        val entityImageWithoutSignature = removeSignature(entity.mediaUrls?.get(index)?.toString())
        // Returns from areImagesTheSame, not just the lambda, at the first mismatching index.
        if(imageWithoutSignature != entityImageWithoutSignature) return false
      }
      return true
    }

    private fun areVideosTheSame(entity: Message): Boolean {
      return removeSignature(videoKey) == removeSignature(entity.videoKey)
    }

    private fun imagesHashCode(): Int {
      return mediaUrls?.map { removeSignature(it.toString()) }?.hashCode() ?: 0
    }

    private fun removeSignature(url: String?): String? {
      // When "Signature" does not occur, substringBefore returns the whole string unchanged.
      return url?.substringBefore("Signature")
    }

    // Mirrors the signature stripping of the content comparison so links differing only by
    // signature contribute the same hash.
    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + (version?.hashCode() ?: 0)
      result = 31 * result + date.hashCode()
      result = 31 * result + textData.hashCode()
      result = 31 * result + groupId
      result = 31 * result + recurring
      result = 31 * result + networkCount
      result = 31 * result + (publisherName?.hashCode() ?: 0)
      result = 31 * result + (videoTitle?.hashCode() ?: 0)
      result = 31 * result + (removeSignature(videoKey)?.hashCode() ?: 0)
      result = 31 * result + videoDuration.hashCode()
      result = 31 * result + imagesHashCode()
      result = 31 * result + (network?.hashCode() ?: 0)
      result = 31 * result + (locations?.hashCode() ?: 0)
      result = 31 * result + (approvalData?.hashCode() ?: 0)
      result = 31 * result + (gmbOptions?.hashCode() ?: 0)
      result = 31 * result + (genericMessage?.message?.pin_boards?.hashCode() ?: 0)
      result = 31 * result + (genericMessage?.message?.pin_title?.hashCode() ?: 0)
      result = 31 * result + (genericMessage?.message?.pin_source_url?.hashCode() ?: 0)
      // These ids are added as plain Int values, with 0 standing in when absent.
      result = 31 * result + (genericMessage?.message?.send_notify_id ?: 0)
      result = 31 * result + (genericMessage?.message?.sendNotifyId ?: 0)
      result = 31 * result + (genericMessage?.message?.youTubeVideoOptions?.hashCode() ?: 0)
      result = 31 * result + (genericMessage?.tagIds?.hashCode() ?: 0)
      return result
    }
  }

  data class Note(
    override val id: String? = null,
    override val date: DateTime,
    val text: String,
    val title: String,
    val color: NoteColor.Background,
    val author: SproutUser? = null,
    val range: Range
  ) : CalendarItem(){
    /**
     * Computed once at construction from the data-class hashCode, which covers only
     * primary-constructor properties, so notes with identical fields share a version.
     */
    override val version = this.hashCode().toString()
  }
}
