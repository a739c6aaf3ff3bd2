/*
 * Carries an integer experiencedAt and an optional referenceId from JSON, ignoring unknown keys,
 * and parcels them as an int followed by a string. The creator reads them back in that same order.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class TrustpilotDataDTO(
    @JsonProperty("experienced_at") var experiencedAt: Int,
    @JsonProperty("reference_id") var referenceId: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The int comes first and the string second; createFromParcel relies on this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(experiencedAt)
        dest.writeString(referenceId)
    }

    class Creator : Parcelable.Creator<TrustpilotDataDTO> {

        /**
         * No null marker is used for referenceId, because readString returns the null that
         * writeString stored.
         */
        override fun createFromParcel(parcel: Parcel): TrustpilotDataDTO {
            return TrustpilotDataDTO(
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TrustpilotDataDTO?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TrustpilotDataDTO> = Creator()
    }
}
