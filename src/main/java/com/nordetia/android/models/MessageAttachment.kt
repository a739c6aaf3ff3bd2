/*
 * Describes one message attachment read from JSON, ignoring unknown properties, and classifies it
 * for display. hasImage and hasVideo trust the mime type when image or video data is present, and
 * otherwise the type when a payload is present. hasGif builds on hasImage, and the URL getters
 * prefer image or video data over the payload. getOtherFacebookAttachmentType reduces type or mime
 * type to a key that getOtherFacebookAttachmentTypeText turns into a localized string.
 */
package com.nordetia.android.models

import android.content.Context
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.R
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class MessageAttachment (
  @JsonProperty("type") var type: String? = null,
  @JsonProperty("mime_type") var mimeType: String? = null,
  @JsonProperty("fullImage") var fullImage: MessageAttachmentImage? = null,
  @JsonProperty("image") var image: MessageAttachmentImage? = null,
  @JsonProperty("picture") var picture: String? = null,
  @JsonProperty("image_data") var imageData: ImageData? = null,
  @JsonProperty("video_data") var videoData: VideoData? = null,
  @JsonProperty("url") var url: String? = null,
  @JsonProperty("payload") var payload: Payload? = null,
  @JsonProperty("objectType") var objectType: String? = null,
  @JsonProperty("content") var content: String? = null,
  @JsonProperty("displayName") var displayName: String? = null
) : Serializable {

  /**
   * The methods below match type strings as literals, not through these constants, so changing a
   * value here does not change that matching.
   */
  companion object {
    const val TYPE_IMAGE: String = "image"
    const val TYPE_FILE: String = "file"
    const val TYPE_VIDEO: String = "video"
    const val TYPE_PDF: String = "pdf"
    const val TYPE_AUDIO: String = "audio"
    const val TYPE_LOCATION: String = "location"
    const val TYPE_GIF: String = "animated_gif"
    const val TYPE_UNKNOWN: String = "unknown"
    const val TYPE_FALLBACK: String = "fallback"
  }

  fun hasImage(): Boolean {

    // Branch order matters: with image data but no mime type the first case is skipped and the
    // type is checked if a payload exists, so type "image" with a payload gives true.
    when (true) {
      (imageData != null && mimeType != null) -> return mimeType!!.contains("image")
      (payload != null && type != null) -> return type!!.contains("image")
      else -> return false
    }
  }

  private fun hasGif(): Boolean {
    if (hasImage()) {
      if (imageData != null) {
        return imageData!!.isGif()
      } else if (payload != null && payload!!.url != null) {
        return payload!!.url!!.contains(".gif")
      }
    }
    return false
  }

  fun hasVideo(): Boolean {
    when (true) {
      (videoData != null && mimeType != null) -> return mimeType!!.contains("video")
      (payload != null && type != null) -> return type!!.contains("video")
      else -> return false
    }
  }

  fun getVideoUrl(): String? {
    // If videoData exists but its url is null, the payload URL is still used.
    return videoData?.url ?: payload?.url
  }

  fun getImageUrl(): String? {
    return imageData?.url ?: payload?.url
  }

  // A missing type or mime type counts as an image one here
  fun hasOtherFacebookAttachments(): Boolean {
    // True unless both fields look like images or the attachment is a GIF; type "file" with no
    // mime type gives true, while type "image" with mime type "image/jpeg" gives false.
    return !((type?.contains("image") ?: true || hasGif()) && (mimeType?.contains("image") ?: true || hasGif()))
  }

  fun getOtherFacebookAttachmentType(): String? {
    return when {
      !type.isNullOrEmpty() -> {
        // Type wins over mime type; a "file" whose payload URL contains ".pdf" becomes "pdf".
        when (true) {
          (type == "file" && payload?.url?.contains(".pdf") ?: false) -> "pdf"
          else -> type
        }
      }
      !mimeType.isNullOrEmpty() -> {
        // Keeps the part before the slash, so "video/mp4" becomes "video"; a mime type with no
        // slash is returned whole.
        when (true) {
          (mimeType?.contains("/") ?: false) -> mimeType?.substring(0, mimeType!!.indexOf("/"))
          else -> mimeType
        }
      }
      else -> "unknown"
    }
  }

  fun getOtherFacebookAttachmentTypeText(context: Context): String {
    val resources = context.resources
    return when (getOtherFacebookAttachmentType()) {
      "pdf" -> resources.getString(R.string.pdf)
      "file" -> resources.getString(R.string.file)
      "video" -> resources.getString(R.string.video)
      "audio" -> resources.getString(R.string.audio)
      "location" -> resources.getString(R.string.location)
      "animated_gif" -> resources.getString(R.string.animated_gif)
      "image" -> when {
        // An "image" key gets the GIF label only when hasGif confirms it.
        hasGif() -> resources.getString(R.string.animated_gif)
        else -> resources.getString(R.string.unknown_type)
      }
      else -> resources.getString(R.string.unknown_type)
    }
  }
}
