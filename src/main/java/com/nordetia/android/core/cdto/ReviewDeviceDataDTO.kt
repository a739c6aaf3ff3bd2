/*
 * Carries device and app details as a Jackson-mapped JSON object that can also be passed between
 * Android components as a Parcelable. Unknown JSON properties are ignored on read. writeToParcel
 * and CREATOR must stay in step, since each writes or reads the same fields in the same order.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ReviewDeviceDataDTO(
        @JsonProperty("device") var device: String?,
        @JsonProperty("operating_system") var operatingSystem: String,
        @JsonProperty("os_version") var osVersion: String?,
        @JsonProperty("app_version_number") var appVersionNumber: String?,
        @JsonProperty("app_version_name") var appVersionName: String?,
        @JsonProperty("territory_code") var territoryCode: String?,
        @JsonProperty("screen_width_px") var screenWidthPx: Int?,
        @JsonProperty("screen_height_px") var screenHeightPx: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(device)
        dest.writeString(operatingSystem)
        dest.writeString(osVersion)
        dest.writeString(appVersionNumber)
        dest.writeString(appVersionName)
        dest.writeString(territoryCode)

        // Each nullable Int is written as a presence flag followed by the value. A width of 1080
        // writes 1 and then 1080, while null writes only 0, so the reader must check the flag
        // before it reads a value.
        if (screenWidthPx == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(screenWidthPx!!)
        }

        if (screenHeightPx == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(screenHeightPx!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewDeviceDataDTO> = object : Parcelable.Creator<ReviewDeviceDataDTO> {
            override fun createFromParcel(parcel: Parcel): ReviewDeviceDataDTO {
                // Kotlin evaluates these arguments left to right, which matches the write order.
                // operatingSystem is asserted non-null because its property type is non-null, so a
                // parcel holding null there throws.
                return ReviewDeviceDataDTO(
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<ReviewDeviceDataDTO?> = arrayOfNulls(size)
        }
    }
}
