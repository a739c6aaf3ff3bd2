/*
 * Describes one entity tagged in text: its id, name, start, end and length values, verified flag,
 * picture and link, mapped from JSON by Jackson and parcelled field by field. writeToParcel and
 * createFromParcel use a fixed positional layout with no field names, so the sequence of strings
 * and ints in one must match the other exactly. Adding or reordering a property means changing
 * both methods together.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FacebookTaggedEntity(@JsonProperty("fbId") var fbId:String,
                           @JsonProperty("name") var name:String,
                           @JsonProperty("start") var start:Int,
                           @JsonProperty("end") var end:Int,
                           @JsonProperty("length") var length:Int,
                           @JsonProperty("verified") var verified:Boolean,
                           @JsonProperty("picture") var picture:String,
                           @JsonProperty("link") var link:String): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fbId)
        dest.writeString(name)
        dest.writeInt(start)
        dest.writeInt(end)
        dest.writeInt(length)
        // The Boolean is stored as an int, 1 for true and 0 for false.
        dest.writeInt(if (verified) 1 else 0)
        dest.writeString(picture)
        dest.writeString(link)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacebookTaggedEntity> = object: Parcelable.Creator<FacebookTaggedEntity> {
            override fun createFromParcel(source: Parcel): FacebookTaggedEntity {
                // Arguments are evaluated left to right, so each read lines up with the write at
                // the same position, and the verified int becomes true for any nonzero value. Each
                // string is asserted non-null and throws NullPointerException if the parcel holds
                // a null there.
                return FacebookTaggedEntity(source.readString()!!,
                                            source.readString()!!,
                                            source.readInt(),
                                            source.readInt(),
                                            source.readInt(),
                                            source.readInt() != 0,
                                            source.readString()!!,
                                            source.readString()!!)
            }

            override fun newArray(size: Int): Array<FacebookTaggedEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
