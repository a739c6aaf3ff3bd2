/*
 * Holds a board's id, name, privacy setting and collaborative flag read from JSON, and carries
 * them through Android Parcels. The id is required, while the other fields may be null.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PinterestBoardDataDTO(
    @JsonProperty("id")
    var id: String,
    @JsonProperty("name")
    var name: String?,
    @JsonProperty("privacy")
    var privacy: String?,
    @JsonProperty("is_collaborative")
    var isCollaborative: Boolean?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(privacy)
        // The nullable Boolean becomes a presence int and then, only if present, 1 for true or 0
        // for false. For example, null writes just 0, and false writes 1 then 0. createFromParcel
        // reads the flag first and reads the second int only when the flag is non-zero.
        dest.writeInt(if (isCollaborative == null) 0 else 1)
        isCollaborative?.let { dest.writeInt(if (it) 1 else 0) }
    }

    companion object CREATOR : Parcelable.Creator<PinterestBoardDataDTO> {
        override fun createFromParcel(parcel: Parcel): PinterestBoardDataDTO {
            return PinterestBoardDataDTO(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PinterestBoardDataDTO?> = arrayOfNulls(size)
    }
}
