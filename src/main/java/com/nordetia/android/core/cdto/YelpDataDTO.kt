/*
 * Holds Yelp review data, mapped from JSON by Jackson and passed between Android components as a
 * Parcelable. writeToParcel writes a review count, then each HistoricalReviewDTO, then the flag,
 * and CREATOR reads them back in that same order.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class YelpDataDTO(
        @JsonProperty("historical_reviews")
        var historicalReviews: List<HistoricalReviewDTO>,
        @JsonProperty("has_native_reply")
        var hasNativeReply: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The count goes first so the reader knows how many reviews to rebuild; for example,
            // two reviews write 2, followed by each review's own fields.
            historicalReviews.let {
                writeInt(it.size)
                it.forEach { reviewDTO ->
                    reviewDTO.writeToParcel(dest, flags)
                }
            }

            // The flag is stored as an int, 1 for true and 0 for false, and the reader treats any
            // non-zero value as true.
            writeInt(if (hasNativeReply) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<YelpDataDTO> {
            override fun createFromParcel(parcel: Parcel): YelpDataDTO {
                return YelpDataDTO(
                        mutableListOf<HistoricalReviewDTO>().also { reviews ->
                            repeat(parcel.readInt()) {
                                reviews.add(HistoricalReviewDTO.CREATOR.createFromParcel(parcel))
                            }
                        },
                        parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<YelpDataDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
