/*
 * Wraps optional Twitter data, bound from the "twitter" JSON key and parceled as a one-int
 * presence marker followed by the nested object.
 */
package com.nordetia.android.core.cdto.engagement

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AdditionalData (
    @JsonProperty("twitter")
    val twitter : Twitter?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 0 means there is no Twitter data. 1 is followed by the Twitter object's own fields,
        // which Twitter.CREATOR must read back in the same order.
        if (twitter == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            twitter.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdditionalData> {
            override fun createFromParcel(parcel: Parcel): AdditionalData {
                return AdditionalData(
                        when (parcel.readInt() == 0) {
                            true -> null
                            else -> Twitter.CREATOR.createFromParcel(parcel)
                        } // twitter
                )
            }

            override fun newArray(size: Int): Array<AdditionalData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
