/*
 * Represents one tag on an engagement message as three integers and a non-null text, mapped from
 * JSON by Jackson and flattened into a Parcel. The writer and the reader both use the order id,
 * tagger, text, type.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class EngagementMessageTagCDTO(
    @JsonProperty("id")
    var id: Int,
    @JsonProperty("tagger")
    var tagger: Int,
    @JsonProperty("text")
    var text: String,
    @JsonProperty("type")
    var type: Int
) : Parcelable{

    /**
     * The string sits between the integers, so the reader must call readString third.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(tagger)
        parcel.writeString(text)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EngagementMessageTagCDTO> {
            override fun createFromParcel(parcel: Parcel): EngagementMessageTagCDTO {
                // The non-null assertion on readString throws if the parcel holds a null string in
                // that position.
                return EngagementMessageTagCDTO(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<EngagementMessageTagCDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
