/*
 * Carries a single non-null title taken from JSON, ignoring any other keys, and parcels it as one
 * string. writeToParcel and createFromParcel must stay in step.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class TripAdvisorDataDTO(
    @JsonProperty("title") var title: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
    }

    class Creator : Parcelable.Creator<TripAdvisorDataDTO> {

        /**
         * The non-null assertion holds only because writeToParcel always writes the non-null
         * title; reading any other parcel layout here would throw.
         */
        override fun createFromParcel(parcel: Parcel): TripAdvisorDataDTO {
            return TripAdvisorDataDTO(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TripAdvisorDataDTO?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TripAdvisorDataDTO> = Creator()
    }
}
