/*
 * Holds one product tag placed on a media item, with optional x and y coordinates, mapped from
 * JSON by Jackson and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must stay in step: the two id strings come first, then each coordinate
 * with its flag, and reading takes them back in that same order.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FacebookProductTag(@JsonProperty("product_id") var productId:String,
                              @JsonProperty("media_id") var mediaId:String,
                              @JsonProperty("x") var x:Float?,
                              @JsonProperty("y") var y:Float?): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        dest.writeString(mediaId)
        // Each nullable coordinate is preceded by a presence flag: 0 for null, 1 for a value
        if (x == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeFloat(x!!) }
        if (y == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeFloat(y!!) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacebookProductTag> = object: Parcelable.Creator<FacebookProductTag> {
            override fun createFromParcel(source: Parcel): FacebookProductTag {
                // Both ids are asserted non-null, so a parcel holding a null string at either
                // position throws NullPointerException.
                val productId = source.readString()!!
                val mediaId = source.readString()!!
                // Example: x = 0.5 and y = null is written as 1, 0.5, 0; x reads the flag 1 and
                // then the float, while y reads 0 and stays null without taking a float.
                val x = if (source.readInt() == 0) null else source.readFloat()
                val y = if (source.readInt() == 0) null else source.readFloat()
                return FacebookProductTag(productId, mediaId, x, y)
            }

            override fun newArray(size: Int): Array<FacebookProductTag?> {
                return arrayOfNulls(size)
            }
        }
    }
}
