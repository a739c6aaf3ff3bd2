/*
 * Carries a review's four text sections and two featuring flags, mapped from JSON by Jackson with
 * unknown keys ignored, and parcelled for passing between Android components. All fields are
 * non-null, so unlike the nullable DTOs here no presence flags are written: four strings go out,
 * then two ints, in constructor order.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GlassdoorDataDTO(

        @JsonProperty("review_summary")
        var reviewSummary: String,
        @JsonProperty("review_pros")
        var reviewPros: String,
        @JsonProperty("review_cons")
        var reviewCons: String,
        @JsonProperty("review_advice_to_management")
        var reviewAdviceToManagement: String,
        @JsonProperty("featured")
        var featured: Boolean,
        @JsonProperty("can_be_featured")
        var canBeFeatured: Boolean

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reviewSummary)
        dest.writeString(reviewPros)
        dest.writeString(reviewCons)
        dest.writeString(reviewAdviceToManagement)
        // Booleans go out as ints, true as 1 and false as 0. The reader treats any nonzero int as
        // true.
        dest.writeInt((if (featured) 1 else 0))
        dest.writeInt((if (canBeFeatured) 1 else 0))
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GlassdoorDataDTO> = object : Parcelable.Creator<GlassdoorDataDTO> {

            override fun createFromParcel(parcel: Parcel): GlassdoorDataDTO {
                // Reads back in exactly the write order. Swapping two readString calls would
                // silently swap review sections, because the Parcel holds no field names.
                return GlassdoorDataDTO(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<GlassdoorDataDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
