/*
 * Carries three optional lists of locations parsed from JSON and parcels them. Getter, is-getter
 * and setter detection are turned off, leaving the @JsonProperty-annotated parameters to name what
 * Jackson binds. Each list goes to the parcel as a presence flag, then its size, then each element
 * through Java serialization. createFromParcel reads the three blocks back in the same countries,
 * regions, cities order, so the writer and reader must change together.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE, isGetterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
class FacebookFeedTargeting(
    @JsonProperty("feed_geo_countries") val feedCountries: List<TargetingLocation>?,
    @JsonProperty("feed_geo_regions") val feedRegions: List<TargetingLocation>?,
    @JsonProperty("feed_geo_cities") val feedCities: List<TargetingLocation>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list's layout is int 0 for null, or else int 1, the element count and then every
        // element. An empty list writes 1 then 0, so it comes back as an empty list rather than
        // null.
        if (feedCountries == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(feedCountries.size)
            for (facebookTargetLocation in feedCountries) {
                // writeSerializable requires TargetingLocation to be Serializable, and each
                // element is stored through Java serialization rather than the parcel's own typed
                // writes.
                dest.writeSerializable(facebookTargetLocation)
            }
        }
        if (feedRegions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(feedRegions.size)
            for (facebookTargetLocation in feedRegions) {
                dest.writeSerializable(facebookTargetLocation)
            }
        }
        if (feedCities == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(feedCities.size)
            for (facebookTargetLocation in feedCities) {
                dest.writeSerializable(facebookTargetLocation)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FacebookFeedTargeting> {
        override fun createFromParcel(parcel: Parcel): FacebookFeedTargeting {
            val feedCountries: List<TargetingLocation>? = (if (parcel.readInt() == 0) null else {
                // List(n) calls the lambda n times in index order, so it consumes exactly the
                // count written earlier. For a list of two it reads flag 1, count 2, and then two
                // serialized elements.
                List(parcel.readInt()) {
                    // If the writer and reader order ever drift apart, the mismatch surfaces here
                    // as a failed cast.
                    parcel.readSerializable() as TargetingLocation
                }
            })
            val feedRegions: List<TargetingLocation>? = if (parcel.readInt() == 0) null else {
                List(parcel.readInt()) {
                    parcel.readSerializable() as TargetingLocation
                }
            }
            val feedCities: List<TargetingLocation>? = if (parcel.readInt() == 0) null else {
                List(parcel.readInt()) {
                    parcel.readSerializable() as TargetingLocation
                }
            }
            return FacebookFeedTargeting(feedCountries, feedRegions, feedCities)
        }

        override fun newArray(size: Int): Array<FacebookFeedTargeting?> {
            return arrayOfNulls(size)
        }
    }
}
