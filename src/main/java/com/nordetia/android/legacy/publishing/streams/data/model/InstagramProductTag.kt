/*
 * Describes a product tag as two id strings plus optional x/y coordinates, mapped from JSON. It is
 * written to a Parcel in a fixed order: productId, mediaId, then a presence flag and float for x,
 * then the same for y.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class InstagramProductTag(
    @JsonProperty("product_id")
    var productId: String,
    @JsonProperty("media_id")
    var mediaId: String,
    @JsonProperty("x")
    var x: Float?,
    @JsonProperty("y")
    var y: Float?
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(mediaId)
        // The local copy lets the compiler smart-cast the mutable property to a non-null Float for
        // writeFloat.
        val x = this.x
        if (x == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeFloat(x)
        }
        val y = this.y
        if (y == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeFloat(y)
        }
    }

    companion object CREATOR : Parcelable.Creator<InstagramProductTag> {
        override fun createFromParcel(parcel: Parcel): InstagramProductTag {
            return InstagramProductTag(
                productId = parcel.readString()!!,
                mediaId = parcel.readString()!!,
                x = if(parcel.readInt() == 0) null else parcel.readFloat(),
                y = if(parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<InstagramProductTag?> {
            return arrayOfNulls(size)
        }
    }
}
