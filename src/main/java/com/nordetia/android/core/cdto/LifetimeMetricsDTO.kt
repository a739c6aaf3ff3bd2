/*
 * Holds lifetime counters (likes, shares, engagements, impressions) plus nested reaction metrics,
 * any of which may be absent in the JSON. Parcelling writes a 0/1 presence int before each field.
 * writeToParcel and createFromParcel must therefore visit the fields in the same order, because
 * changing one order without the other shifts every later read.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LifetimeMetricsDTO(
    @JsonProperty("likes")
    var likes: Int?,

    @JsonProperty("shares")
    var shares: Int?,

    @JsonProperty("engagements")
    var engagements: Int?,

    @JsonProperty("impressions")
    var impressions: Int?,

    @JsonProperty("reactions")
    var reactions: ReactionMetricsDTO?
) : Parcelable {
    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<LifetimeMetricsDTO> = object : Parcelable.Creator<LifetimeMetricsDTO> {

            override fun createFromParcel(parcel: Parcel): LifetimeMetricsDTO {
                // For example, likes = 5 and shares = null are written as 1, 5, 0. Reading
                // consumes 1 then 5, then sees 0 and leaves shares null without reading a value.
                val _likes: Int? =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() }
                val _shares: Int? =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() }
                val _engagements: Int? =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() }
                val _impressions: Int? =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() }
                val _reactions: ReactionMetricsDTO? =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // A present ReactionMetricsDTO is read inline by its own CREATOR right
                        // after the flag, matching the nested writeToParcel call below.
                        ReactionMetricsDTO.CREATOR.createFromParcel(parcel) }
                return LifetimeMetricsDTO(_likes, _shares, _engagements, _impressions, _reactions)
            }

            override fun newArray(size: Int): Array<LifetimeMetricsDTO?> = arrayOfNulls<LifetimeMetricsDTO?>(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (likes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // !! is required because Kotlin will not smart-cast these var properties; the
            // enclosing check already excludes null.
            dest.writeInt(likes!!)
        }
        if (shares == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(shares!!)
        }
        if (engagements == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(engagements!!)
        }
        if (impressions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(impressions!!)
        }
        if (reactions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            reactions!!.writeToParcel(dest, flags)
        }
    }
    override fun describeContents(): Int = 0
}
