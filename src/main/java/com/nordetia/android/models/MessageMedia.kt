/*
 * Models a media item attached to a message: Jackson builds it from JSON, and Android passes it
 * between components as a Parcelable. typeEnum and mediaUrl derive simpler values from the raw
 * strings. The parcel carries no field names, so writeToParcel and CREATOR.createFromParcel must
 * handle the eleven fields in the same order. Each nullable value that is not a string is preceded
 * by a 1 or 0 presence flag.
 */
package com.nordetia.android.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class MessageMedia(
        @param:JsonProperty("expanded_url")
        val expandedUrl: String? = null,
        @param:JsonProperty("display_url")
        val displayUrl: String? = null,
        @param:JsonProperty("url")
        val url: String? = null,
        @param:JsonProperty("media_url_https")
        val mediaUrlHttps: String? = null,
        @param:JsonProperty("id_str")
        val idStr: String? = null,
        @param:JsonProperty("indices")
        val indices: List<Int>? = null,
        @param:JsonProperty("type")
        val type: String? = null,
        @param:JsonProperty("id")
        val id: Long? = null,
        @param:JsonProperty("size")
        val size: String? = null,
        @param:JsonProperty("media_url")
        val mediaUrlHttp: String? = null,
        @param:JsonProperty("video_info")
        val videoInfo: VideoInfo? = null
) : Parcelable {

    /**
     * Any type string other than the three listed, including null, maps to UNKNOWN.
     */
    val typeEnum: Type
        get() = when (type) {
            "photo" -> Type.IMAGE
            "video" -> Type.VIDEO
            "animated_gif" -> Type.GIF
            else -> Type.UNKNOWN
        }

    /**
     * Prefers the https URL over media_url, and yields an empty string rather than null when
     * neither is present.
     */
    val mediaUrl: String
        get() = if (mediaUrlHttps != null) {
            mediaUrlHttps
        } else if (mediaUrlHttp != null) {
            mediaUrlHttp
        } else {
            ""
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(expandedUrl)
            writeString(displayUrl)
            writeString(url)
            writeString(mediaUrlHttps)
            writeString(idStr)
            // Indices are written as flag, count, then each value: [3, 10] becomes 1, 2, 3, 10,
            // and null becomes a single 0.
            if (indices != null) {
                writeInt(1)
                writeInt(indices.size)
                for (integer in indices) {
                    writeInt(integer)
                }
            } else {
                writeInt(0)
            }
            writeString(type)
            if (id != null) {
                writeInt(1)
                writeLong(id)
            } else {
                writeInt(0)
            }
            writeString(size)
            writeString(mediaUrlHttp)
            // VideoInfo writes its own fields after the flag, and createFromParcel hands the same
            // parcel to VideoInfo.CREATOR at this point.
            if (videoInfo != null) {
                writeInt(1)
                videoInfo.writeToParcel(parcel, 0)
            } else {
                writeInt(0)
            }
        }
    }

    enum class Type {
        IMAGE,
        VIDEO,
        GIF,
        UNKNOWN
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MessageMedia> = object : Parcelable.Creator<MessageMedia> {
            override fun createFromParcel(parcel: Parcel): MessageMedia {
                return MessageMedia(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.takeIf { it.readInt() != 0 }?.let { source ->
                            ArrayList<Int>().run {
                                repeat(source.readInt()) {
                                    add(source.readInt())
                                }
                                return@run this
                            }
                        },
                        parcel.readString(),
                        parcel.takeIf { it.readInt() != 0 }?.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.takeIf { it.readInt() != 0 }?.let { VideoInfo.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<MessageMedia?> = arrayOfNulls(size)
        }
    }
}
