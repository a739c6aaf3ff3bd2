/*
 * Parcelable wrapper of a single nullable objective string, read from JSON with unknown fields
 * ignored.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The boosted post's ad campaign.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CampaignInfo(
    @JsonProperty("objective")
    var objective: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel holds only the objective; a null one is written and read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(objective)
    }

    companion object CREATOR : Parcelable.Creator<CampaignInfo> {
        override fun createFromParcel(parcel: Parcel): CampaignInfo {
            return CampaignInfo(
                parcel.readString()
            )
        }

        /**
         * Sized array of nulls for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<CampaignInfo?> {
            return arrayOfNulls(size)
        }
    }
}
