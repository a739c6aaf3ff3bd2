/*
 * Carries a tag record between JSON and Android parcels: Jackson fills the constructor from
 * snake_case keys and skips unknown ones, while writeToParcel and the nested Creator flatten and
 * rebuild it field by field. The write order and the read order form one contract, so adding,
 * removing or moving a field means changing both together.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class TagDTO(
    @JsonProperty("id") var id: Int,
    @JsonProperty("is_active") var isActive: Boolean,
    @JsonProperty("tagger") var tagger: Int?,
    @JsonProperty("text") var text: String,
    @JsonProperty("type") var type: TagType?,
    @JsonProperty("color") var color: String?,
    @JsonProperty("any_group") var anyGroup: Boolean,
    @JsonProperty("brief") var brief: String?,
    @JsonProperty("start_date") var startDate: Int?,
    @JsonProperty("end_date") var endDate: Int?
): Parcelable {
    override fun describeContents() = 0

    // Nullable values are preceded by a presence flag (1 = present, 0 = null)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(id)
            // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (isActive) 1 else 0)
            tagger?.let{
                writeInt(1)
                writeInt(tagger as Int)
            } ?: run{
                writeInt(0)
            }
            writeString(text)
            type?.let{
                writeInt(1)
                // The enum is stored by constant name, not by its JSON number, so renaming a
                // TagType constant makes valueOf throw on older parcels.
                writeString(type?.name)
            } ?: run{
                writeInt(0)
            }
            // color and brief have no flag because writeString and readString already carry null.
            writeString(color)
            writeInt(if (anyGroup) 1 else 0)
            writeString(brief)
            startDate?.let{
                writeInt(1)
                writeInt(startDate as Int)
            } ?: run{
                writeInt(0)
            }
            endDate?.let{
                writeInt(1)
                writeInt(endDate as Int)
            } ?: run{
                writeInt(0)
            }
        }
    }

    class Creator : Parcelable.Creator<TagDTO> {
        /**
         * The arguments are read left to right, so each flag is read before its value; for
         * example, flag 0 for tagger gives null and the next read is text.
         */
        override fun createFromParcel(parcel: Parcel) = TagDTO(
            parcel.readInt(),
            (parcel.readInt() != 0),
            if (parcel.readInt() == 0) { null } else { parcel.readInt() },
            parcel.readString()!!,
            if (parcel.readInt() == 0) { null } else { TagType.valueOf(parcel.readString()!!) },
            parcel.readString(),
            (parcel.readInt() != 0),
            parcel.readString(),
            if (parcel.readInt() == 0) { null } else { parcel.readInt() },
            if (parcel.readInt() == 0) { null } else { parcel.readInt() },
        )

        override fun newArray(size: Int) = arrayOfNulls<TagDTO?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagDTO> = Creator()
    }
}
