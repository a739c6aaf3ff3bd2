/*
 * Describes a location payload made of links, a title, an optional size, a description, a type tag
 * and required coordinates, mapped from JSON and carried between Android components as a
 * Parcelable. Its coordinates are non-null Floats, so they are written without presence flags. The
 * optional size is written as a flag plus its enum constant's name. The type defaults to
 * "location_payload" when a caller leaves it out of the constructor.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LocationPayloadDTO(
    @JsonProperty("url")
    var url: String?,
    @JsonProperty("thumbnail_url")
    var thumbnailUrl: String?,
    @JsonProperty("title")
    var title: String?,
    @JsonProperty("size")
    var size: PayloadSize?,
    @JsonProperty("description")
    var description: String?,
    @JsonProperty("type")
    var type: String = "location_payload",
    @JsonProperty("longitude")
    var longitude: Float,
    @JsonProperty("latitude")
    var latitude: Float
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads in exactly this order: url, thumbnail, title, size flag and name,
     * description, type, longitude, latitude; swapping any two writes would shift every later
     * read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(thumbnailUrl)
        dest.writeString(title)
        // Presence flag for the optional size, stored by enum name
        dest.writeInt(if (size == null) 0 else 1)
        size?.let { dest.writeString(it.name) }
        dest.writeString(description)
        dest.writeString(type)
        dest.writeFloat(longitude)
        dest.writeFloat(latitude)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationPayloadDTO> =
            object : Parcelable.Creator<LocationPayloadDTO> {
                override fun createFromParcel(parcel: Parcel): LocationPayloadDTO {
                    // Size is rebuilt with PayloadSize.valueOf, so a stored name with no matching
                    // constant throws IllegalArgumentException. Type uses !! because the field is
                    // non-null and writeToParcel always writes it, so a parcel not produced by
                    // writeToParcel can fail here.
                    return LocationPayloadDTO(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else PayloadSize.valueOf(parcel.readString()!!),
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readFloat(),
                        parcel.readFloat()
                    )
                }

                override fun newArray(size: Int): Array<LocationPayloadDTO?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
