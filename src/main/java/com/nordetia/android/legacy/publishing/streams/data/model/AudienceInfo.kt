/*
 * Parcelable age range read from JSON; both bounds may be absent, and parceling keeps that,
 * writing ageMin then ageMax.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Who a boosted post is shown to: the age range.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AudienceInfo(
    @JsonProperty("age_min")
    var ageMin: Int?,
    @JsonProperty("age_max")
    var ageMax: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue tags each value with its type, so a null bound is written as null rather than
        // a number.
        dest.writeValue(ageMin)
        dest.writeValue(ageMax)
    }

    companion object CREATOR : Parcelable.Creator<AudienceInfo> {
        override fun createFromParcel(parcel: Parcel): AudienceInfo {
            // readValue returns the tagged value, null for a missing bound, cast back to Int?; the
            // order matches writeToParcel.
            return AudienceInfo(
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?
            )
        }

        override fun newArray(size: Int): Array<AudienceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
