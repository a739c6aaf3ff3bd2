/*
 * Holds a nullable review count that Jackson maps from JSON, skipping unknown keys, and that
 * Android can pass in a Parcel. The Parcel constructor must read the same ints that writeToParcel
 * writes, in the same order.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class TrustpilotProfileDataDTO(
	@JsonProperty(value = "review_count")
	var reviewCount: Int?): Parcelable {
	/**
	 * A flag of 0 yields null and reads nothing more; any other flag reads the count next, so ints
	 * 1, 42 give 42.
	 */
	constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether the value is present
        reviewCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrustpilotProfileDataDTO> = object : Parcelable.Creator<TrustpilotProfileDataDTO> {
            override fun createFromParcel(parcel: Parcel): TrustpilotProfileDataDTO {
                return TrustpilotProfileDataDTO(parcel)
            }

            override fun newArray(size: Int): Array<TrustpilotProfileDataDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
