/*
 * Holds an attachment's media fields, read from JSON with unknown keys skipped, and moves them
 * between Android components through a Parcel. writeToParcel and Creator.createFromParcel must
 * stay in step: values go in constructor order, and the optional size is written as a 0/1 int flag
 * followed by its enum name.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class AttachmentMediaPayloadDTO(
    val url: String?,
    val thumbnailURL: String?,
    val title: String?,
    val size: PayloadSize?,
    val description: String?,
    val type: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(thumbnailURL)
        dest.writeString(title)
        // A leading 0/1 marks whether the size is present
        if (size == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(size.name)
        }
        dest.writeString(description)
        dest.writeString(type)
    }

    class Creator : Parcelable.Creator<AttachmentMediaPayloadDTO> {
        override fun createFromParcel(parcel: Parcel): AttachmentMediaPayloadDTO {
            // Reads in the same order writeToParcel writes; a null type, or a size name that
            // PayloadSize lacks, makes this throw.
            return AttachmentMediaPayloadDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PayloadSize.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AttachmentMediaPayloadDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field, which the Parcelable framework finds by the name CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AttachmentMediaPayloadDTO> = Creator()
    }
}
