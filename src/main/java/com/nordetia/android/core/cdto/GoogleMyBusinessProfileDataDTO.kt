/*
 * Carries two optional store fields parsed from JSON, ignoring unknown keys, and moves them
 * through an Android Parcel.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GoogleMyBusinessProfileDataDTO(
    @JsonProperty("store_code")
    var storeCode: String?,
    @JsonProperty("postal_code")
    var postalCode: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Either string may be null, and writeString records that, so no presence flag is needed.
        dest.writeString(storeCode)
        dest.writeString(postalCode)
    }

    class Creator : Parcelable.Creator<GoogleMyBusinessProfileDataDTO> {
        override fun createFromParcel(parcel: Parcel): GoogleMyBusinessProfileDataDTO = with(parcel) {
            // Reads in the same order as writeToParcel: store code first, then postal code.
            // Swapping the order on either side would swap the two values.
            GoogleMyBusinessProfileDataDTO(
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<GoogleMyBusinessProfileDataDTO?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoogleMyBusinessProfileDataDTO> = Creator()
    }

}
