/*
 * Holds LinkedIn audience targeting choices, read from JSON by Jackson and passed between Android
 * components as a Parcelable. Each of the ten category lists holds id-name pairs, and the nullable
 * version number comes last. writeToParcel writes every list as a count followed by its pairs,
 * then the version. CREATOR.createFromParcel reads the values back in that same order, so the two
 * methods must always be changed together.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LinkedInTargeting(
    @JsonProperty("cities") var cities: List<LinkedInTargetingIdNamePair>,
    @JsonProperty("company_sizes") var companySizes: List<LinkedInTargetingIdNamePair>,
    @JsonProperty("continents") var continents: List<LinkedInTargetingIdNamePair>,
    @JsonProperty("countries") var countries: List<LinkedInTargetingIdNamePair>,
    @JsonProperty("industries") var industries: List<LinkedInTargetingIdNamePair>,
    @JsonProperty("job_func") var jobFunc: List<LinkedInTargetingIdNamePair>,
    @JsonProperty("seniorities") var seniorities: List<LinkedInTargetingIdNamePair>,
    @JsonProperty("states") var states: List<LinkedInTargetingIdNamePair>,
    @JsonProperty("locales") var locales: List<LinkedInTargetingIdNamePair>,
    @JsonProperty("geo_locations") var geoLocations: List<LinkedInTargetingIdNamePair>,
    @JsonProperty("version") var version: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LinkedInTargeting> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each MutableList reads its
         * count and then that many pairs before the next list begins. For example, two cities and
         * no company sizes read as 2, pair, pair, then 0.
         */
        override fun createFromParcel(parcel: Parcel) = LinkedInTargeting(
            MutableList(parcel.readInt()) {
                LinkedInTargetingIdNamePair.CREATOR.createFromParcel(parcel)
            },
            MutableList(parcel.readInt()) {
                LinkedInTargetingIdNamePair.CREATOR.createFromParcel(parcel)
            },
            MutableList(parcel.readInt()) {
                LinkedInTargetingIdNamePair.CREATOR.createFromParcel(parcel)
            },
            MutableList(parcel.readInt()) {
                LinkedInTargetingIdNamePair.CREATOR.createFromParcel(parcel)
            },
            MutableList(parcel.readInt()) {
                LinkedInTargetingIdNamePair.CREATOR.createFromParcel(parcel)
            },
            MutableList(parcel.readInt()) {
                LinkedInTargetingIdNamePair.CREATOR.createFromParcel(parcel)
            },
            MutableList(parcel.readInt()) {
                LinkedInTargetingIdNamePair.CREATOR.createFromParcel(parcel)
            },
            MutableList(parcel.readInt()) {
                LinkedInTargetingIdNamePair.CREATOR.createFromParcel(parcel)
            },
            MutableList(parcel.readInt()) {
                LinkedInTargetingIdNamePair.CREATOR.createFromParcel(parcel)
            },
            MutableList(parcel.readInt()) {
                LinkedInTargetingIdNamePair.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        /**
         * Used by Android when it needs a typed array of this class, such as for Parcel array
         * reads.
         */
        override fun newArray(size: Int) = arrayOfNulls<LinkedInTargeting>(size)
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents() = 0
    /**
     * The field order here must match the argument order in createFromParcel, or every later value
     * is read from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(cities.size)
        cities.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(companySizes.size)
        companySizes.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(continents.size)
        continents.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(countries.size)
        countries.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(industries.size)
        industries.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(jobFunc.size)
        jobFunc.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(seniorities.size)
        seniorities.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(states.size)
        states.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(locales.size)
        locales.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(geoLocations.size)
        geoLocations.forEach { it.writeToParcel(dest, flags) }

        // The version is stored as a presence flag followed by the value. Null writes just 0,
        // while 7 writes 1 and then 7, and the reader only reads the second int when the flag is
        // nonzero.
        if (version == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The non-null assertion is needed because version is a mutable property, so Kotlin
            // cannot smart-cast it after the null check.
            dest.writeInt(version!!)
        }
    }
}
