/*
 * Holds three optional lists of TargetingLocation for countries, regions and cities, which Jackson
 * reads from the geo_ keys, and sends them across Android Parcels. writeToParcel and
 * CREATOR.createFromParcel walk the lists in the fixed order countries, regions, cities. Each list
 * is written as a presence flag, a size and the elements, so the two methods must change together.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility= JsonAutoDetect.Visibility.NONE)
class FacebookTargeting(@JsonProperty("geo_countries") val countries: List<TargetingLocation>?,
                        @JsonProperty("geo_regions") val regions: List<TargetingLocation>?,
                        @JsonProperty("geo_cities") val cities: List<TargetingLocation>?): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // A null list is written as a single 0, and a present list as 1, its size, then each
        // element. For example, two countries give 1, 2 and two serialized entries, while an empty
        // list gives 1, 0.
        dest.writeInt(countries?.let {
            1
        } ?: let {
            0
        })

        countries?.let {
            dest.writeInt(it.size)
            for (country in it) {
                // Each element goes through Java serialization, so every TargetingLocation written
                // here must be Serializable at runtime.
                dest.writeSerializable(country)
            }
        }

        dest.writeInt(regions?.let {
            1
        } ?: let {
            0
        })

        regions?.let {
            dest.writeInt(it.size)
            for (region in it) {
                dest.writeSerializable(region)
            }
        }

        dest.writeInt(cities?.let {
            1
        } ?: let {
            0
        })

        cities?.let {
            dest.writeInt(it.size)
            for (city in it) {
                dest.writeSerializable(city)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacebookTargeting> = object : Parcelable.Creator<FacebookTargeting> {
            override fun createFromParcel(parcel: Parcel): FacebookTargeting {

                val countries = if (parcel.readInt() == 0) {
                    null
                } else {
                    val readSize = parcel.readInt()
                    val countriesRead = ArrayList<TargetingLocation>(readSize)
                    for(i in 0 until readSize) {
                        // The cast relies on the reader staying in step with the writer's layout,
                        // and a mismatch fails with an exception here.
                        countriesRead.add(parcel.readSerializable() as TargetingLocation)
                    }
                    countriesRead
                }

                val regions = if (parcel.readInt() == 0) {
                    null
                } else {
                    val readSize = parcel.readInt()
                    val regionsRead = ArrayList<TargetingLocation>(readSize)
                    for (i in 0 until readSize) {
                        regionsRead.add(parcel.readSerializable() as TargetingLocation)
                    }
                    regionsRead
                }

                val cities = if (parcel.readInt() == 0) {
                    null
                } else {
                    val readSize = parcel.readInt()
                    val citiesRead = ArrayList<TargetingLocation>(readSize)
                    for (i in 0 until readSize) {
                        citiesRead.add(parcel.readSerializable() as TargetingLocation)
                    }
                    citiesRead
                }

                // Absent lists come back as null and present ones as new ArrayLists, so null and
                // empty stay distinct.
                return FacebookTargeting(
                    countries,
                    regions,
                    cities
                )

            }

            override fun newArray(size: Int) = arrayOfNulls<FacebookTargeting?>(size)
        }
    }

}
