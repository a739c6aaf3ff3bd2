/*
 * Tag holds an id and text as constructor properties, plus group and customer fields that Jackson
 * sets by JSON name. It is both Serializable and Parcelable, but the parcel carries only id and
 * text. Every other field therefore returns to its default after a parcel round trip.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class Tag(
        var id: Int = 0,
        var text: String = ""
) : Serializable, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tag> = Creator()
    }

    /**
     * Body properties like this one are left out of the data class's equals, hashCode, toString
     * and copy.
     */
    @JsonProperty("any_group")
    var anyGroup = false

    @JsonProperty("customer_id")
    var customerId = 0

    @JsonProperty("tag_type")
    var tagType = 0

    @JsonProperty("is_active")
    var isActive = true

    @JsonProperty("group_ids")
    var groupIds: List<Int> = listOf()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order, id then text, must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(text)
    }

    class Creator : Parcelable.Creator<Tag> {
        override fun createFromParcel(parcel: Parcel): Tag? {
            // A null string read from the parcel becomes "".
            return Tag(parcel.readInt(), parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<Tag?> {
            return arrayOfNulls(size)
        }
    }
}
