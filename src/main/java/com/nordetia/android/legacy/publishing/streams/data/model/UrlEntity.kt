/*
 * Holds one URL entry from parsed JSON and makes it Parcelable. The indices list is written as its
 * size followed by each int, then the display URL and the URL. CREATOR reads them back in that
 * same order.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class UrlEntity(
    @JsonProperty("indices")
    var indices: List<Int>,

    @JsonProperty("display_url")
    var displayUrl: String,

    @JsonProperty("url")
    var url: String

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // A size prefix is needed because the reader has no other way to know where the ints end;
        // for example, indices [10, 33] are written as 2, 10, 33.
        dest.writeInt(this.indices.size)
        for (i in 0..this.indices.size-1) {
            dest.writeInt(this.indices[i])
        }

        dest.writeString(this.displayUrl)
        dest.writeString(this.url)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<UrlEntity> {
            override fun createFromParcel(source: Parcel): UrlEntity {

                var len = source.readInt()
                val indices: MutableList<Int> = mutableListOf()
                for (i in 0..len-1) {
                    indices.add(source.readInt())
                }

                // Both strings are read after the indices, which matches the write order; each !!
                // throws a NullPointerException if a null string sits in that slot.
                val displayUrl = source.readString()!!
                val url = source.readString()!!

                return UrlEntity(indices, displayUrl, url)
            }

            override fun newArray(size: Int): Array<UrlEntity?> = arrayOfNulls(size)
        }
    }
}
