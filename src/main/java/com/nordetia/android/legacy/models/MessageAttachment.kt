package com.nordetia.android.legacy.models

import android.content.Context
import android.text.TextUtils
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.R
import java.io.Serializable

/**
 * Represents a media attachment in a message.
 *
 * This Data class contains information about various types of media attachments
 * that can be present in messages, including images, videos, and other file types.
 * The JsonIgnoreProperties annotation prevents deserialization errors when the JSON
 * contains fields that don't map to properties in this class.
 *
 * @property type The type of the attachment (image, video, file, etc.)
 * @property mimeType The MIME type of the attachment (e.g., "image/jpeg", "video/mp4")
 * @property fullImage The full-size image attachment data, if present
 * @property image The image attachment data, if present
 * @property picture URL to the picture, if present
 * @property imageData Structured data about an image attachment, if present
 * @property videoData Structured data about a video attachment, if present
 * @property url Direct URL to the attachment, if present
 * @property payload Additional data about the attachment, if present
 * @property objectType The object type of the attachment, if present
 * @property content Textual content associated with the attachment, if present
 * @property displayName Display name for the attachment, if present
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MessageAttachment(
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
    @JsonProperty("displayName") var displayName: String? = null,
) : Serializable {

    /**
     * Checks if this attachment represents an image.
     *
     * If imageData and mimeType are both present, the MIME type decides;
     * otherwise, if payload and type are both present, the type decides.
     *
     * @return true if this attachment is an image, false otherwise
     */
    fun hasImage(): Boolean {
        return when {
            // Both fields must be set for this branch. With imageData set but mimeType null, the
            // check falls through to the payload/type rule.
            imageData != null && mimeType != null -> mimeType?.contains(TYPE_IMAGE) == true
            // This is a substring match, so any type containing "image" counts as an image.
            payload != null && type != null -> type?.contains(TYPE_IMAGE) == true
            else -> false
        }
    }

    /**
     * Checks if this attachment represents a GIF image.
     *
     * An attachment is considered a GIF if it's an image (hasImage() returns true) and:
     * - Its ImageData, when present, is marked as a GIF, or
     * - Without ImageData, its payload URL contains .gif
     *
     * @return true if this attachment is a GIF image, false otherwise
     */
    private fun hasGif(): Boolean {
        return if (hasImage()) {
            when {
                // When imageData exists, its isGif flag alone decides, and the payload URL is
                // never consulted.
                imageData != null -> imageData?.isGif() == true
                // This URL check is a plain substring test. For example, "x.gif?size=2" matches,
                // and so does any URL with ".gif" anywhere in it.
                payload?.url?.contains(".gif") == true -> true
                else -> false
            }
        } else {
            false
        }
    }

    /**
     * Checks if this attachment represents a video.
     *
     * If videoData and mimeType are both present, the MIME type decides;
     * otherwise, if payload and type are both present, the type decides.
     *
     * @return true if this attachment is a video, false otherwise
     */
    fun hasVideo(): Boolean {
        return when {
            // Videos follow the same two-step precedence as hasImage. The mimeType only decides
            // when videoData is present.
            videoData != null && mimeType != null -> mimeType?.contains(TYPE_VIDEO) == true
            payload != null && type != null -> type?.contains(TYPE_VIDEO) == true
            else -> false
        }
    }

    /**
     * Gets the URL of a video attachment.
     *
     * Checks multiple possible locations for the video URL:
     * 1. In videoData.url
     * 2. In payload.url
     *
     * @return The video URL if found, or null if not available
     */
    fun getVideoUrl(): String? {
        return when {
            // A videoData with a null url falls through to the payload url. It does not return
            // null directly.
            videoData?.url != null -> videoData?.url
            payload != null -> payload?.url
            else -> null
        }
    }

    /**
     * Gets the URL of an image attachment.
     *
     * Checks multiple possible locations for the image URL:
     * 1. In imageData.url
     * 2. In payload.url
     *
     * @return The image URL if found, or null if not available
     */
    fun getImageUrl(): String? {
        return when {
            imageData?.url != null -> imageData?.url
            // If payload is present but its url is null, this returns null.
            payload != null -> payload?.url
            else -> null
        }
    }

    /**
     * Checks if this attachment is an "other facebook attachment".
     *
     * These are attachments from Facebook that don't fit into standard categories
     * like image, video, GIF, etc.
     *
     * Logic:
     * - If type is missing, contains image or it is a GIF, and
     *   mimeType is missing, contains image or it is a GIF, return false
     * - Otherwise, return true
     *
     * @return true if this is a Facebook attachment of an unclassified type
     */
    fun hasOtherFacebookAttachments(): Boolean {
        // Returns false only when both type and mimeType are either absent or image-like, or when
        // the attachment is a GIF. For example, type "image" with mimeType null gives false, while
        // type "file" gives true.
        return if ((type == null || type?.contains(TYPE_IMAGE) == true || hasGif()) &&
            (mimeType == null || mimeType?.contains(TYPE_IMAGE) == true || hasGif())
        ) {
            false
        } else {
            true
        }
    }

    companion object {
        const val TYPE_AUDIO = "audio"
        const val TYPE_FALLBACK = "fallback"
        const val TYPE_FILE = "file"
        const val TYPE_GIF = "animated_gif"
        const val TYPE_IMAGE = "image"
        const val TYPE_LOCATION = "location"
        const val TYPE_PDF = "pdf"
        const val TYPE_UNKNOWN = "unknown"
        const val TYPE_VIDEO = "video"
    }

    /**
     * Gets the type of an "other facebook attachment".
     *
     * Determines the specific type of the attachment based on its type and mimeType:
     * - If type is blank and mimeType is blank, returns "unknown"
     * - If type is blank, extracts the major MIME type (before the "/")
     * - If type is "file" and the payload URL contains ".pdf", returns "pdf"
     * - Otherwise, returns the type as specified
     *
     * @return The classified type of the Facebook attachment
     */
    fun getOtherFacebookAttachmentType(): String {
        // TextUtils.isEmpty treats both null and "" as empty, so both cases fall through to
        // mimeType.
        return if (TextUtils.isEmpty(type)) {
            if (TextUtils.isEmpty(mimeType)) {
                TYPE_UNKNOWN
            } else if (mimeType?.contains("/") == true) {
                // This keeps the major part of the MIME type. For example, "audio/mpeg" becomes
                // "audio".
                mimeType!!.substring(0, mimeType!!.indexOf("/"))
            } else {
                mimeType!!
            }
        } else {
            // This comparison is exact, unlike the substring checks above, so "File" or "file/x"
            // stay as they are.
            if (type == "file" && payload?.url?.contains(".pdf") == true) {
                //pdf type not found in mime_type or type, assume from file url ext
                "pdf"
            } else {
                // Non-null is guaranteed here because isEmpty(type) was false.
                type!!
            }
        }
    }

    /**
     * Gets a human-readable description of the attachment type.
     *
     * Converts the attachment type code (from getOtherFacebookAttachmentType())
     * into a translated, human-readable string resource.
     *
     * @param context Application context for accessing string resources
     * @return A localized string describing the attachment type
     */
    fun getOtherFacebookAttachmentTypeText(context: Context): String {
        // The label keys off the derived type, not the raw field, so a mimeType such as
        // "video/mp4" maps to the video string.
        val type = getOtherFacebookAttachmentType()
        return context.resources.let {
            when (type) {
                TYPE_PDF -> it.getString(R.string.pdf)
                TYPE_FILE -> it.getString(R.string.file)
                TYPE_AUDIO -> it.getString(R.string.audio)
                TYPE_VIDEO -> it.getString(R.string.video)
                // A plain image with no GIF signal has no specific label here and is shown as
                // unknown.
                TYPE_IMAGE -> if (hasGif()) it.getString(R.string.animated_gif) else it.getString(R.string.unknown_type)
                TYPE_LOCATION -> it.getString(R.string.location)
                TYPE_GIF -> it.getString(R.string.animated_gif)
                else -> it.getString(R.string.unknown_type)
            }
        }
    }
}
