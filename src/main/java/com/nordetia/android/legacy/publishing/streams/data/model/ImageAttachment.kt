/*
 * Describes one image attachment as Jackson reads it from JSON (unknown keys ignored) and flattens
 * it into an Android Parcel. Each nullable Int or Boolean is written as a presence int (0 absent,
 * 1 present) followed by its value, with Booleans stored as 1 or 0. createFromParcel reads
 * positionally in constructor order, so a new field must go at the same position in writeToParcel,
 * the CREATOR argument list and the constructor.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ImageAttachment(
    @JsonProperty("key")
    var key: String,
    @JsonProperty("description")
    var description: String?,
    @JsonProperty("id")
    var id: String?,
    @JsonProperty("size")
    var size: Int?,
    @JsonProperty("image_width")
    var imageWidth: Int?,
    @JsonProperty("image_height")
    var imageHeight: Int?,
    @JsonProperty("extension")
    var extension: String?,
    @JsonProperty("thumbnail_url")
    var thumbnailUrl: String?,
    @JsonProperty("expiring_url")
    var expiringUrl: String?,
    @JsonProperty("asset_id")
    var assetId: Int?,
    @JsonProperty("gif")
    var gif: Boolean?,
    @JsonProperty("animated")
    var animated: Boolean?,
    @JsonProperty("url")
    var url: String?,
    @JsonProperty("canva_design_id")
    var canvaDesignId: String?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // key is non-null here, and the reader asserts non-null with !!. A null string read back
        // at this position would throw NullPointerException.
        dest.writeString(key)
        dest.writeString(description)
        dest.writeString(id)
        // For example, a null size writes the single int 0, while a size of 2048 writes 1 and then
        // 2048, two ints in total.
        if (size == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(size!!)
        }
        if (imageWidth == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(imageWidth!!)
        }
        if (imageHeight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(imageHeight!!)
        }
        dest.writeString(extension)
        dest.writeString(thumbnailUrl)
        dest.writeString(expiringUrl)
        if (assetId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(assetId!!)
        }
        // A true gif writes 1,1, a false gif writes 1,0, and a null gif writes only 0. This keeps
        // false distinct from absent.
        if (gif == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (gif!!) 1 else 0)
        }
        if (animated == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (animated!!) 1 else 0)
        }
        dest.writeString(url)
        dest.writeString(canvaDesignId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageAttachment> {
        override fun createFromParcel(parcel: Parcel): ImageAttachment {
            return ImageAttachment(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ImageAttachment?> {
            return arrayOfNulls(size)
        }
    }
}
