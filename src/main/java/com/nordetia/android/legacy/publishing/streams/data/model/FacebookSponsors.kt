/*
 * Holds a list of sponsor pages and a list of verified page ids, filled from JSON by Jackson and
 * moved between components as a Parcelable. Each list is parcelled as a count followed by that
 * many items, with sponsors first, and createFromParcel reads the two blocks back in the same
 * order into new ArrayLists.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FacebookSponsors(@JsonProperty("sponsors") var sponsors:List<FacebookPageIdNamePair>,
                       @JsonProperty("verified_pages") var verifiedPages:List<Long>): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        sponsors.let {
            dest.writeInt(it.size)
            // Each sponsor is written inline through its own writeToParcel, with no class header,
            // so reading must call FacebookPageIdNamePair.CREATOR directly.
            it.forEach { it.writeToParcel(dest, flags) }
        }
        verifiedPages.let {
            dest.writeInt(it.size)
            it.forEach { dest.writeLong(it) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacebookSponsors> = object: Parcelable.Creator<FacebookSponsors> {
            override fun createFromParcel(source: Parcel): FacebookSponsors {
                return FacebookSponsors(sponsors = ArrayList<FacebookPageIdNamePair>().apply {
                    // repeat with the stored count rebuilds exactly that many items, and a count
                    // of 0 gives an empty list. Example: two sponsors and one verified id are
                    // stored as 2, sponsor, sponsor, 1, id.
                    repeat(source.readInt()) { add(FacebookPageIdNamePair.CREATOR.createFromParcel(source)) }
                }, verifiedPages = ArrayList<Long>().apply {
                    repeat(source.readInt()) { add(source.readLong()) }
                })
            }

            override fun newArray(size: Int): Array<FacebookSponsors?> {
                return arrayOfNulls(size)
            }
        }
    }
}
