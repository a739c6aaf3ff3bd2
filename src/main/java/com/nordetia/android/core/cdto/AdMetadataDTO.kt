/*
 * Carries four required advertising identifiers parsed from JSON, with unknown keys ignored, and
 * passes them through an Android Parcel as four strings in a fixed order.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AdMetadataDTO(
        @JsonProperty("ad_id") var adId: String,
        @JsonProperty("ad_account_id") var adAccountId: String,
        @JsonProperty("ad_campaign") var adCampaign: String,
        @JsonProperty("ad_set_id") var adSetId: String
): Parcelable {

    /**
     * No presence flags are written because every field is non-null; the order here must match the
     * reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adId)
        parcel.writeString(adAccountId)
        parcel.writeString(adCampaign)
        parcel.writeString(adSetId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<AdMetadataDTO> {
        /**
         * Each non-null assertion throws if the parcel holds a null string or was written with a
         * different layout.
         */
        override fun createFromParcel(parcel: Parcel) = AdMetadataDTO(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
        )

        override fun newArray(size: Int): Array<AdMetadataDTO?> = arrayOfNulls(size)
    }
}
