/*
 * Holds an attachment type and an optional media list, filled from JSON by Jackson or moved
 * between Android components as a Parcelable. Writing and reading must keep the same field order:
 * type first, then a presence flag, then the count and the media records.
 */
package com.nordetia.android.core.models.common

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AttachmentCDTO(
    @JsonProperty("type")
    var type: String,

    @JsonProperty("media")
    var media: List<MediaCDTO>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // A 0 flag marks a null list, which is kept apart from an empty list. An empty list writes
        // 1 followed by a count of 0.
        if (media == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(media!!.size)
            media!!.forEach {
                // Each media record is written inline with no per-item flag. For two items the
                // parcel holds type, 1, 2 and then two media records.
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AttachmentCDTO?> {
        override fun createFromParcel(parcel: Parcel): AttachmentCDTO {
            // The non-null assertion throws if the parcel holds a null where the type string
            // belongs.
            val type: String = parcel.readString()!!
            var mediaList: List<MediaCDTO>? = null

            // Any nonzero flag means a list follows. After that the count is read and each record
            // is consumed in order.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                mediaList = ArrayList<MediaCDTO>(size)
                (0 until size).forEach { _ ->
                    mediaList.add(MediaCDTO.createFromParcel(parcel))
                }
            }

            return AttachmentCDTO(
                type = type,
                media = mediaList
            )
        }

        override fun newArray(size: Int): Array<AttachmentCDTO?> {
            return arrayOfNulls(size)
        }
    }
}
