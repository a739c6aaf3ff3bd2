/*
 * Carries a list of `MessageMedia` items and an attachment type from JSON, and parcels them by
 * hand. Each nullable value is preceded by a 0/1 flag, and the list also by its size. `Creator`
 * reads flags, size, items and type in the same order they are written.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class Attachments(
    @JsonProperty("media") val media: List<MessageMedia?>? = null,
    @JsonProperty("attachment_type") val attachmentType: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // Layout: flag (0 for a null list), size, then for each item its own 0/1 flag followed by
        // the item's data when present.
        if (media == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(media.size)
            media.forEach { m ->
                if (m == null) writeInt(0)
                else {
                    writeInt(1)
                    m.writeToParcel(dest, flags)
                }
            }
        }

        writeString(attachmentType)
    }

    class Creator : Parcelable.Creator<Attachments> {
        override fun createFromParcel(parcel: Parcel): Attachments {
            val media = parcel.run {
                if (readInt() == 0) null
                else {
                    val size = readInt()
                    val list = ArrayList<MessageMedia?>(size)
                    repeat(size) {
                        // Each item's flag decides whether a `MessageMedia` is read from the
                        // parcel or null is stored, so null entries keep their positions.
                        list.add(if (readInt() == 0) null else MessageMedia.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            }
            // `attachmentType` is read after the media block, matching the write order.
            return Attachments(media, parcel.readString())
        }

        override fun newArray(size: Int): Array<Attachments?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attachments> = Creator()
    }
}
