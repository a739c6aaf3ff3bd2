/*
 * Holds an attachment type string and an optional list of MediaCDTO items, read from JSON by
 * Jackson and moved through a Parcel. Writing puts the type first, then a presence flag, a count
 * and each item in turn; reading takes them back in that same order.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)

data class AttachmentCDTO(
    @JsonProperty("type")
    public var type: String,
    @JsonProperty("media")
    public var media: List<MediaCDTO>?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The type is non-null, so it has no flag and is read back with !!.
        parcel.writeString(type)
        media.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                // Each MediaCDTO writes itself in sequence; the reader calls MediaCDTO.CREATOR
                // once per counted element, so both must consume the same bytes.
                for (mCDTO in it) {
                    mCDTO.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<AttachmentCDTO> {
            override fun createFromParcel(parcel: Parcel): AttachmentCDTO {
                return AttachmentCDTO(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt().let { size -> (0 until size).map { MediaCDTO.CREATOR.createFromParcel(parcel) } },
                )
            }

            override fun newArray(size: Int): Array<AttachmentCDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
