/*
 * Holds an attachment's AttachmentType and an optional list of media payloads, read from JSON by
 * Jackson and moved through a Parcel. Writing puts the type's constant name first, then a presence
 * flag, a count and each payload; reading mirrors that order, so the two sides must change
 * together.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)

data class AttachmentDTO(
    @JsonProperty("type")
    public var type: AttachmentType,
    @JsonProperty("media")
    public var media: List<AttachmentMediaPayloadDTO>?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum goes in by constant name and comes back through valueOf, which throws if the
        // name is unknown.
        parcel.writeString(type.name)
        media.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (mDTO in it) {
                    // Each payload writes its own fields; the reader relies on
                    // AttachmentMediaPayloadDTO.CREATOR reading exactly what this wrote.
                    mDTO.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<AttachmentDTO> {
            override fun createFromParcel(parcel: Parcel): AttachmentDTO {
                return AttachmentDTO(
                    AttachmentType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readInt().let { size -> (0 until size).map { AttachmentMediaPayloadDTO.CREATOR.createFromParcel(parcel) } },
                )
            }

            override fun newArray(size: Int): Array<AttachmentDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
