/*
 * Carries one set of feed targeting choices: ten lists of id/name pairs, filled from JSON by
 * Jackson and passed between Android components as a Parcelable. writeToParcel writes each list as
 * its size followed by its elements, in the order the properties are declared. The nested Creator
 * reads them back in that same order, and the companion CREATOR exposes it to Android. The Creator
 * and writeToParcel must stay in step, since the parcel holds no field names or markers.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Any JSON keys not mapped below are skipped instead of failing deserialization. Note that ageMin
 * and ageMax are also lists of id/name pairs, not numbers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FacebookFeedTargeting(
    @JsonProperty("feed_geo_countries") var feedGeoCountries: List<FacebookTargetingIdNamePair>,
    @JsonProperty("feed_geo_regions") var feedGeoRegions: List<FacebookTargetingIdNamePair>,
    @JsonProperty("feed_geo_cities") var feedGeoCities: List<FacebookTargetingIdNamePair>,
    @JsonProperty("genders") var genders: List<FacebookTargetingIdNamePair>,
    @JsonProperty("interests") var interests: List<FacebookTargetingIdNamePair>,
    @JsonProperty("relationship_statuses") var relationshipStatuses: List<FacebookTargetingIdNamePair>,
    @JsonProperty("education_statuses") var educationStatuses: List<FacebookTargetingIdNamePair>,
    @JsonProperty("age_min") var ageMin: List<FacebookTargetingIdNamePair>,
    @JsonProperty("age_max") var ageMax: List<FacebookTargetingIdNamePair>,
    @JsonProperty("adfeedlocales") var adfeedlocales: List<FacebookTargetingIdNamePair>
) : Parcelable {

    /**
     * Rebuilds the object by reading each list as a count followed by that many elements. The ten
     * blocks are read in the same order writeToParcel writes them.
     */
    class Creator : Parcelable.Creator<FacebookFeedTargeting> {
        override fun createFromParcel(parcel: Parcel): FacebookFeedTargeting {
            // The size comes first. For example, two countries are stored as 2, pair, pair, and
            // the regions count is read right after the second pair.
            val feedGeoCountriesSize = parcel.readInt()
            // The list's capacity is set from the count that was read. A negative count from a
            // corrupted parcel would make the ArrayList constructor throw.
            val feedGeoCountries = ArrayList<FacebookTargetingIdNamePair>(feedGeoCountriesSize)
            for (i in 0 until feedGeoCountriesSize) {
                // Each element is decoded by the pair class's own CREATOR, so its byte layout must
                // match that class's writeToParcel.
                feedGeoCountries.add(FacebookTargetingIdNamePair.CREATOR.createFromParcel(parcel))
            }

            val feedGeoRegionsSize = parcel.readInt()
            val feedGeoRegions = ArrayList<FacebookTargetingIdNamePair>(feedGeoRegionsSize)
            for (i in 0 until feedGeoRegionsSize) {
                feedGeoRegions.add(FacebookTargetingIdNamePair.CREATOR.createFromParcel(parcel))
            }

            val feedGeoCitiesSize = parcel.readInt()
            val feedGeoCities = ArrayList<FacebookTargetingIdNamePair>(feedGeoCitiesSize)
            for (i in 0 until feedGeoCitiesSize) {
                feedGeoCities.add(FacebookTargetingIdNamePair.CREATOR.createFromParcel(parcel))
            }

            val gendersSize = parcel.readInt()
            val genders = ArrayList<FacebookTargetingIdNamePair>(gendersSize)
            for (i in 0 until gendersSize) {
                genders.add(FacebookTargetingIdNamePair.CREATOR.createFromParcel(parcel))
            }

            val interestsSize = parcel.readInt()
            val interests = ArrayList<FacebookTargetingIdNamePair>(interestsSize)
            for (i in 0 until interestsSize) {
                interests.add(FacebookTargetingIdNamePair.CREATOR.createFromParcel(parcel))
            }

            val relationshipStatusesSize = parcel.readInt()
            val relationshipStatuses = ArrayList<FacebookTargetingIdNamePair>(relationshipStatusesSize)
            for (i in 0 until relationshipStatusesSize) {
                relationshipStatuses.add(FacebookTargetingIdNamePair.CREATOR.createFromParcel(parcel))
            }

            val educationStatusesSize = parcel.readInt()
            val educationStatuses = ArrayList<FacebookTargetingIdNamePair>(educationStatusesSize)
            for (i in 0 until educationStatusesSize) {
                educationStatuses.add(FacebookTargetingIdNamePair.CREATOR.createFromParcel(parcel))
            }

            val ageMinSize = parcel.readInt()
            val ageMin = ArrayList<FacebookTargetingIdNamePair>(ageMinSize)
            for (i in 0 until ageMinSize) {
                ageMin.add(FacebookTargetingIdNamePair.CREATOR.createFromParcel(parcel))
            }

            val ageMaxSize = parcel.readInt()
            val ageMax = ArrayList<FacebookTargetingIdNamePair>(ageMaxSize)
            for (i in 0 until ageMaxSize) {
                ageMax.add(FacebookTargetingIdNamePair.CREATOR.createFromParcel(parcel))
            }

            val adfeedlocalesSize = parcel.readInt()
            val adfeedlocales = ArrayList<FacebookTargetingIdNamePair>(adfeedlocalesSize)
            for (i in 0 until adfeedlocalesSize) {
                adfeedlocales.add(FacebookTargetingIdNamePair.CREATOR.createFromParcel(parcel))
            }

            // Arguments are positional and follow the declaration order. Swapping two lists here
            // would silently put data in the wrong property.
            return FacebookFeedTargeting(
                feedGeoCountries,
                feedGeoRegions,
                feedGeoCities,
                genders,
                interests,
                relationshipStatuses,
                educationStatuses,
                ageMin,
                ageMax,
                adfeedlocales
            )
        }

        /**
         * Returns an empty array of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<FacebookFeedTargeting?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacebookFeedTargeting> = Creator()
    }

    /**
     * Returns 0 because the parcel holds only ints and nested pair data, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes ten blocks in declaration order, each one a count and then the elements. Adding,
     * removing or reordering a block here without the same change in Creator shifts every later
     * read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // An empty list writes only 0, so the matching read loop runs zero times and gives back an
        // empty list.
        dest.writeInt(feedGeoCountries.size)
        // The flags are passed unchanged to each element's own writeToParcel.
        feedGeoCountries.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(feedGeoRegions.size)
        feedGeoRegions.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(feedGeoCities.size)
        feedGeoCities.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(genders.size)
        genders.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(interests.size)
        interests.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(relationshipStatuses.size)
        relationshipStatuses.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(educationStatuses.size)
        educationStatuses.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(ageMin.size)
        ageMin.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(ageMax.size)
        ageMax.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(adfeedlocales.size)
        adfeedlocales.forEach { it.writeToParcel(dest, flags) }
    }
}
