/*
 * Describes one media item with its URL, type, bitrate, duration and size, parsed from JSON by
 * Jackson and sent between Android components as a Parcelable. getType maps the raw type string
 * onto the Type enum. writeToParcel and Creator.createFromParcel must use the same field order for
 * a parcel round trip to rebuild the object.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Media(
    @JvmField @param:JsonProperty("url") var url: String? = "",
    @JvmField @param:JsonProperty("type") var type: String? = null,
    @JvmField @param:JsonProperty("bitrate") var bitrate: Int = 0,
    @JvmField @param:JsonProperty("duration_millis") var durationMillis: Int = 0,
    @JvmField @param:JsonProperty("width") var width: Int = 0,
    @JvmField @param:JsonProperty("height") var height: Int = 0
) : Parcelable {

    // Classifies the raw type string; null when no type is set
    fun getType(): Type? {
        // Null and empty differ here: a null type gives null, while an empty string gives NO_TYPE.
        if (type == null) return null
        return if (TextUtils.isEmpty(type)) {
            Type.NO_TYPE
        } else when {
            // Checks run in this order, so a type such as "video_thumb" gives THUMB.
            type!!.contains("thumb") -> Type.THUMB
            type!!.contains("video") -> Type.VIDEO
            type!!.contains("image") -> Type.IMAGE
            else -> Type.NO_TYPE
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Must match the reads in createFromParcel: two strings, then bitrate, durationMillis,
        // width and height.
        dest.writeString(url)
        dest.writeString(type)
        dest.writeInt(bitrate)
        dest.writeInt(durationMillis)
        dest.writeInt(width)
        dest.writeInt(height)
    }

    enum class Type {
        THUMB,
        VIDEO,
        NO_TYPE,
        IMAGE
    }

    class Creator : Parcelable.Creator<Media> {

        override fun createFromParcel(parcel: Parcel): Media {
            return Media(
                parcel.readString(), parcel.readString(),
                parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt()
            )
        }

        override fun newArray(size: Int): kotlin.Array<Media?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Media> = Creator()
    }
}
