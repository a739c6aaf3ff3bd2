/*
 * Link entity mapped by Jackson, with a short url, index positions, an expanded form and a display
 * form. It becomes Parcelable by writing its fields in a fixed order, and CREATOR reads them back
 * in exactly that order.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProfileEntityURL(
        @JsonProperty("url") var url: String? = null,
        @JsonProperty("indices") var indices: ArrayList<Int> = ArrayList(),
        @JsonProperty("expanded_url") var expandedUrl: String? = null,
        @JsonProperty("display_url") var displayUrl: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProfileEntityURL> {
            // The order must match writeToParcel: url, index count, the indices, expandedUrl, then
            // displayUrl. For example, indices [3, 10] arrive as the ints 2, 3, 10.
            override fun createFromParcel(source: Parcel) = ProfileEntityURL(
                    source.readString(),
                    source.readInt().let { count ->
                        ArrayList<Int>(count).apply {
                            for (i in 0 until count) {
                                add(source.readInt())
                            }
                        }
                    },
                    source.readString(),
                    source.readString()
            )

            override fun newArray(size: Int): Array<ProfileEntityURL?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        // The count goes ahead of the ints so the reader can size its loop; an empty list writes
        // just 0.
        dest.writeInt(indices.size)
        for (i in indices) {
            dest.writeInt(i)
        }
        dest.writeString(expandedUrl)
        dest.writeString(displayUrl)
    }
}
