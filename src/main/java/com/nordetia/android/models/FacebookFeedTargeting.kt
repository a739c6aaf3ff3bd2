/*
 * Holds the country, region and city locations that a feed is geo-targeted to. Jackson fills it
 * from the feed_geo_* keys, and it passes between Android components as a Parcelable. Each of the
 * three lists is written the same way: an int flag (0 for null), then, when present, its size
 * followed by each element as a Java-serialized object. createFromParcel reads the sections back
 * in the same order (countries, regions, cities), so the two methods must change together. A null
 * list comes back as null, and an empty list as an empty list.
 */
package com.nordetia.android.models

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

/**
 * Getter, is-getter and setter auto-detection are turned off, so Jackson does not find properties
 * through accessor methods, and input binds only through the annotated constructor parameters.
 */
@JsonAutoDetect(
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE
)
@JsonIgnoreProperties(ignoreUnknown = true)
class FacebookFeedTargeting(
    @param:JsonProperty("feed_geo_countries") val feedCountries: List<TargetingLocation>?,
    @param:JsonProperty("feed_geo_regions") val feedRegions: List<TargetingLocation>?,
    @param:JsonProperty("feed_geo_cities") val feedCities: List<TargetingLocation>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (feedCountries != null) {
            dest.writeInt(1)
            dest.writeInt(feedCountries.size)
            for (country in feedCountries) {
                // writeSerializable requires TargetingLocation to be Serializable, so each element
                // is stored by Java serialization rather than as a Parcelable.
                dest.writeSerializable(country)
            }
        } else {
            dest.writeInt(0)
        }
        if (feedRegions != null) {
            dest.writeInt(1)
            dest.writeInt(feedRegions.size)
            for (region in feedRegions) {
                dest.writeSerializable(region)
            }
        } else {
            dest.writeInt(0)
        }
        if (feedCities != null) {
            dest.writeInt(1)
            dest.writeInt(feedCities.size)
            for (city in feedCities) {
                dest.writeSerializable(city)
            }
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacebookFeedTargeting?> = object : Parcelable.Creator<FacebookFeedTargeting?> {
            override fun createFromParcel(source: Parcel): FacebookFeedTargeting {
                val feedCountries: MutableList<TargetingLocation>?
                val feedRegions: MutableList<TargetingLocation>?
                val feedCities: MutableList<TargetingLocation>?
                // Countries
                val woope_one = source.readInt()
                // A zero flag means the list was null when written, and no size follows it in that
                // case.
                if (woope_one != 0) {
                    feedCountries = ArrayList()
                    val feedCountriesSize = source.readInt()
                    var i = feedCountriesSize
                    // Counts down from the written size, so a size of 0 adds nothing and yields an
                    // empty list. For example, size 2 reads two objects and casts each back to
                    // TargetingLocation.
                    while (i != 0) {
                        feedCountries.add(source.readSerializable() as TargetingLocation)
                        i--
                    }
                } else {
                    feedCountries = null
                }

                // Regions
                val woope_two = source.readInt()
                if (woope_two != 0) {
                    feedRegions = ArrayList()
                    val feedRegionsSize = source.readInt()
                    var i = feedRegionsSize
                    while (i != 0) {
                        feedRegions.add(source.readSerializable() as TargetingLocation)
                        i--
                    }
                } else {
                    feedRegions = null
                }

                // Cities
                val woope_three = source.readInt()
                if (woope_three != 0) {
                    feedCities = ArrayList()
                    val feedCitiesSize = source.readInt()
                    var i = feedCitiesSize
                    while (i != 0) {
                        feedCities.add(source.readSerializable() as TargetingLocation)
                        i--
                    }
                } else {
                    feedCities = null
                }

                // Now make that object
                return FacebookFeedTargeting(feedCountries, feedRegions, feedCities)
            }

            override fun newArray(size: Int): Array<FacebookFeedTargeting?> {
                return arrayOfNulls(size)
            }
        }
    }
}
