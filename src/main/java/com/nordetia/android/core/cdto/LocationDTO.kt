/*
 * Holds a named map location with optional coordinates, link and label, mapped from JSON by
 * Jackson with unknown keys dropped, and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must agree on one field order: name, flag and
 * latitude, flag and longitude, url, label.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LocationDTO(
    @JsonProperty("name")
    var name: String?,
    @JsonProperty("latitude")
    var latitude: Float?,
    @JsonProperty("longitude")
    var longitude: Float?,
    @JsonProperty("url")
    var url: String?,
    @JsonProperty("label")
    var label: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null strings can go straight through writeString, but writeFloat takes a primitive, so each
     * nullable Float needs the flag written ahead of it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // Each nullable float is preceded by a presence flag (0 = null, 1 = value follows)
        dest.writeInt(if (latitude == null) 0 else 1)
        latitude?.let { dest.writeFloat(it) }
        dest.writeInt(if (longitude == null) 0 else 1)
        longitude?.let { dest.writeFloat(it) }
        dest.writeString(url)
        dest.writeString(label)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationDTO> = object : Parcelable.Creator<LocationDTO> {
            override fun createFromParcel(parcel: Parcel): LocationDTO {
                // Reads fields back in the exact write order; for example, latitude 59.3 with no
                // longitude reads flag 1 then 59.3, then flag 0 and no float, so longitude comes
                // back null.
                return LocationDTO(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // Used by Android to build arrays of this type when unparcelling; the slots start
            // null.
            override fun newArray(size: Int): Array<LocationDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
