/*
 * Holds the metadata of one video attachment, filled by Jackson from JSON whose snake_case keys
 * map to the constructor parameters, and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel share one fixed field order, so the two must change
 * together. The two nullable Int fields travel with a presence flag because Parcel has no null
 * Int.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON keys are skipped rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class VideoAttachment(
        @param:JsonProperty("key")
        var key: String,

        @param:JsonProperty("id")
        var id: String?,

        @param:JsonProperty("extension")
        var extension: String?,

        @param:JsonProperty("video_title")
        var videoTitle: String?,

        @param:JsonProperty("thumbnail_key")
        var thumbnailKey: String?,

        @param:JsonProperty("thumbnail_offset")
        var thumbnailOffset: Int?,

        @param:JsonProperty("thumbnail_url")
        var thumbnailUrl: String?,

        @param:JsonProperty("thumbnail_expiring_url")
        var thumbnailExpiringUrl: String?,

        @param:JsonProperty("expiring_url")
        var expiringUrl: String?,

        @param:JsonProperty("category")
        var category: String?,

        @param:JsonProperty("asset_id")
        var assetId: Int?,

        @param:JsonProperty("canva_design_id")
        var canvaDesignId: String?,

        @param:JsonProperty("thumbnail_source")
        var thumbnailSource: String?
) : Parcelable {

    /**
     * The parcel holds no special objects such as file descriptors, so this returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are written in declaration order, and nullable strings need no flag because
     * writeString accepts null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(id)
        dest.writeString(extension)
        dest.writeString(videoTitle)
        dest.writeString(thumbnailKey)
        // A thumbnailOffset of 42 writes 1 then 42, while null writes only 0.
        if (thumbnailOffset == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(thumbnailOffset!!)
        }
        dest.writeString(thumbnailUrl)
        dest.writeString(thumbnailExpiringUrl)
        dest.writeString(expiringUrl)
        dest.writeString(category)
        if (assetId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(assetId!!)
        }
        dest.writeString(canvaDesignId)
        dest.writeString(thumbnailSource)
    }

    companion object CREATOR : Parcelable.Creator<VideoAttachment> {
        override fun createFromParcel(parcel: Parcel): VideoAttachment {
            // Arguments are evaluated left to right, so each flag readInt comes first and the
            // value readInt runs only when the flag is nonzero, consuming exactly what
            // writeToParcel wrote. key uses !! because it is never null when written.
            return VideoAttachment(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VideoAttachment?> {
            return arrayOfNulls(size)
        }
    }
}
