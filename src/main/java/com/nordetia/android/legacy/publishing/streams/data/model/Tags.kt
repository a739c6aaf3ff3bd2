/*
 * Describes a tag record read from JSON, where every field is optional except the group id list,
 * and flattens it into a Parcel for Android. Each nullable field is written behind a presence
 * marker: 0 for null, or 1 followed by the value, so createFromParcel can restore nulls, and
 * Booleans travel as 1 or 0. The reader must take ints in exactly the order writeToParcel puts
 * them down, or every later field is misread.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped, so extra fields from the server do not make deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Tags(
        @JsonProperty("id") var id: Int? = null,
        @JsonProperty("customer_id") var customerId: Int? = null,
        @JsonProperty("text") var text: String? = null,
        @JsonProperty("any_group") var anyGroup: Boolean? = null,
        @JsonProperty("is_active") var isActive: Boolean? = null,
        @JsonProperty("tag_type") var tagType: Int? = null,
        @JsonProperty("group_ids") var groupIds: ArrayList<Int> = arrayListOf(),
        @JsonProperty("last_time_tagged") var lastTimeTagged: String? = null
        ) : Parcelable {

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Example: id = 7 writes 1 then 7, while id = null writes only 0, so the next
                // field begins one int earlier.
                if (id == null) { parcel.writeInt(0) }
                else {
                        parcel.writeInt(1)
                        parcel.writeInt(id!!)
                }
                if (customerId == null) { parcel.writeInt(0) }
                else {
                        parcel.writeInt(1)
                        parcel.writeInt(customerId!!)
                }
                parcel.writeString(text)
                if (anyGroup == null) { parcel.writeInt(0) }
                else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (anyGroup!!) 1 else 0)
                }
                if (isActive == null) { parcel.writeInt(0) }
                else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (isActive!!) 1 else 0)
                }
                if (tagType == null) { parcel.writeInt(0) }
                else {
                        parcel.writeInt(1)
                        parcel.writeInt(tagType!!)
                }
                // The list is length-prefixed, so [3, 5] writes 2, 3, 5, and it has no null marker
                // because the property cannot be null.
                parcel.writeInt(groupIds.size)
                groupIds.forEach { parcel.writeInt(it) }
                parcel.writeString(lastTimeTagged)
        }

        companion object CREATOR : Parcelable.Creator<Tags> {

                override fun createFromParcel(parcel: Parcel): Tags {
                        // Arguments run left to right, so each marker read decides whether the
                        // next readInt is taken as the value, which mirrors the write side. The
                        // loop's bound is read once as the element count before the elements are
                        // read.
                        return Tags(
                                        if (parcel.readInt() == 0) null else parcel.readInt(),
                                        if (parcel.readInt() == 0) null else parcel.readInt(),
                                        parcel.readString(),
                                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                                        if (parcel.readInt() == 0) null else parcel.readInt(),
                                        arrayListOf<Int>().apply { for (i in 0 until parcel.readInt()) add(parcel.readInt()) },
                                        parcel.readString()
                        )
                }

                override fun newArray(size: Int): Array<Tags?> {
                        return arrayOfNulls(size)
                }
        }

}
