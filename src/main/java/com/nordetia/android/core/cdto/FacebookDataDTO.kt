/*
 * Holds two nullable flags read from JSON, with unknown keys ignored, and passes them between
 * Android components as a Parcelable. writeToParcel and CREATOR must keep the same field order and
 * the same null encoding, because a Parcel carries no field names.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FacebookDataDTO(

        @JsonProperty("is_page_mention")
        var isPageMention: Boolean?,
        @JsonProperty("has_ad_spend_attached")
        var hasAdSpendAttached: Boolean?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable Boolean is written as a presence int and, only when present, a value int.
        // Null writes just 0, while true writes 1 then 1.
        if (isPageMention == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt((if (isPageMention!!) 1 else 0))
        }
        if (hasAdSpendAttached == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt((if (hasAdSpendAttached!!) 1 else 0))
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FacebookDataDTO> = object : Parcelable.Creator<FacebookDataDTO> {

            override fun createFromParcel(parcel: Parcel): FacebookDataDTO {
                // Reads in the same order as written. A leading 0 yields null without reading a
                // second int.
                return FacebookDataDTO(
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<FacebookDataDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
