/*
 * A media attachment decoded from JSON, ignoring unknown keys, that can also be passed between
 * Android components as a Parcelable. mediaUrl picks one of the two raw media URLs and normalizes
 * it with toMediaUri. typeEnum turns the raw type string into the Type enum. writeToParcel and
 * CREATOR.createFromParcel share one field order. The nullable indices, id and videoInfo each
 * carry a 0 or 1 flag, and the nested VideoInfo is written inline through its own Parcelable code.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.core.extension.toMediaUri

@Stable
@JsonIgnoreProperties(ignoreUnknown = true)
class MessageMedia(
    @JsonProperty("expanded_url") val expandedUrl: String? = null,
    @JsonProperty("display_url") val displayUrl: String? = null,
    @JsonProperty("url") val url: String? = null,
    @JsonProperty("media_url_https") val mediaUrlHttps: String? = null,
    @JsonProperty("id_str") val idStr: String? = null,
    @JsonProperty("indices") val indices: List<Int>? = null,
    @JsonProperty("type") val type: String? = null,
    @JsonProperty("id") val id: Long? = null,
    @JsonProperty("size") val size: String? = null,
    @JsonProperty("media_url") val mediaUrlHttp: String? = null,
    @JsonProperty("video_info") val videoInfo: VideoInfo? = null,
): Parcelable {

    /**
     * Prefers the https URL and falls back to the http one. The chosen value is passed through
     * toMediaUri and back to a string. Returns "" when both are null.
     */
    val mediaUrl
        get() = mediaUrlHttps?.let { it.toMediaUri().toString() }
            ?: mediaUrlHttp?.let { it.toMediaUri().toString() }
            ?: ""

    enum class Type {
        IMAGE, VIDEO, EMBEDDED_VIDEO, GIF, WEBSITE, UNKNOWN,
    }

    /**
     * "photo" maps to IMAGE, "video" to VIDEO and "animated_gif" to GIF. Any other string, or
     * null, maps to UNKNOWN.
     */
    val typeEnum
        get() = when (type) {
            "photo" -> Type.IMAGE
            "video" -> Type.VIDEO
            "animated_gif" -> Type.GIF
            else -> Type.UNKNOWN
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageMedia> = object : Parcelable.Creator<MessageMedia> {
            override fun createFromParcel(source: Parcel): MessageMedia {
                // Reads the fields in the order writeToParcel writes them. For indices, id and
                // videoInfo, a leading int of 0 means null. videoInfo is read by
                // VideoInfo.CREATOR, so it depends on VideoInfo reading back exactly what its own
                // writeToParcel wrote.
                return MessageMedia(
                    expandedUrl = source.readString(),
                    displayUrl = source.readString(),
                    url = source.readString(),
                    mediaUrlHttps = source.readString(),
                    idStr = source.readString(),
                    indices = if (source.readInt() == 0) null else MutableList(source.readInt()) { source.readInt() },
                    type = source.readString(),
                    id = if (source.readInt() == 0) null else source.readLong(),
                    size = source.readString(),
                    mediaUrlHttp = source.readString(),
                    videoInfo = if (source.readInt() == 0) null else VideoInfo.CREATOR.createFromParcel(source),
                )
            }

            override fun newArray(size: Int): Array<MessageMedia?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(expandedUrl)
        dest.writeString(displayUrl)
        dest.writeString(url)
        dest.writeString(mediaUrlHttps)
        dest.writeString(idStr)
        // Uses the same layout as MessageEntity: 0 alone for null, otherwise 1, the size and then
        // each value.
        if (indices == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(indices.size)
            indices.forEach { value -> dest.writeInt(value) }
        }
        dest.writeString(type)
        // The id is written after type and before size, and the reader must follow this same
        // position.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(size)
        dest.writeString(mediaUrlHttp)
        // After flag 1, VideoInfo writes its own fields straight into this Parcel and the caller's
        // flags are passed on. Any change to VideoInfo's layout therefore shifts nothing here,
        // because it is the last field written.
        if (videoInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            videoInfo.writeToParcel(dest, flags)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
