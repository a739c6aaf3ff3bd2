/*
 * Carries three optional lists of targeting locations, taken from the geo_countries, geo_regions
 * and geo_cities JSON keys, with Jackson's auto-detection of getters, is-getters and setters
 * switched off. writeToParcel and Creator.createFromParcel must mirror each other. Each list is
 * written in the fixed order countries, regions, cities, as a presence flag and then, if present,
 * a count followed by that many serialized elements. Changing the order or format on one side
 * alone breaks unparceling.
 */
package com.nordetia.android.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE, isGetterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
class FacebookTargeting
constructor(
    @JsonProperty("geo_countries") val countries: List<TargetingLocation>?,
    @JsonProperty("geo_regions") val regions: List<TargetingLocation>?,
    @JsonProperty("geo_cities") val cities: List<TargetingLocation>?
) : Parcelable {

    class Creator : Parcelable.Creator<FacebookTargeting> {
        override fun createFromParcel(parcel: Parcel): FacebookTargeting {
            // A 0 flag means the list was null when written; any other value means a count and
            // that many elements follow.
            val countries = when (parcel.readInt()) {
                0 -> null
                else -> {
                    val size = parcel.readInt()
                    val list = ArrayList<TargetingLocation>(size)
                    // Counts down from size to zero; with size 0 the loop is skipped and an empty
                    // list, not null, is returned, so empty and null stay distinct.
                    var s = size
                    while (s != 0) {
                        // Each element goes through Java serialization, so TargetingLocation must
                        // stay compatible with what writeSerializable stored.
                        list.add(parcel.readSerializable() as TargetingLocation)
                        s--
                    }
                    list
                }
            }

            // Regions and cities repeat the same flag, count and elements block, read in the order
            // they were written.
            val regions = when (parcel.readInt()) {
                0 -> null
                else -> {
                    val size = parcel.readInt()
                    val list = ArrayList<TargetingLocation>(size)
                    var s = size
                    while (s != 0) {
                        list.add(parcel.readSerializable() as TargetingLocation)
                        s--
                    }
                    list
                }
            }

            val cities = when (parcel.readInt()) {
                0 -> null
                else -> {
                    val size = parcel.readInt()
                    val list = ArrayList<TargetingLocation>(size)
                    var s = size
                    while (s != 0) {
                        list.add(parcel.readSerializable() as TargetingLocation)
                        s--
                    }
                    list
                }
            }

            return FacebookTargeting(countries, regions, cities)
        }

        override fun newArray(size: Int): Array<FacebookTargeting?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacebookTargeting> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, countries = [a, b] writes 1, 2, a, b; null writes just 0; an empty list
        // writes 1, 0.
        if (countries != null) {
            parcel.writeInt(1)
            parcel.writeInt(countries.size)
            for (location in countries) {
                parcel.writeSerializable(location)
            }
        } else {
            parcel.writeInt(0)
        }

        if (regions != null) {
            parcel.writeInt(1)
            parcel.writeInt(regions.size)
            for (location in regions) {
                parcel.writeSerializable(location)
            }
        } else {
            parcel.writeInt(0)
        }

        if (cities != null) {
            parcel.writeInt(1)
            parcel.writeInt(cities.size)
            for (location in cities) {
                parcel.writeSerializable(location)
            }
        } else {
            parcel.writeInt(0)
        }
    }
}
