/*
 * Describes a category that Jackson builds from JSON, ignoring any unknown fields, and that can
 * also travel through an Android Parcel. writeToParcel writes id, name and title in that order.
 * The private Parcel constructor reads them back in the same order, and CREATOR wraps that
 * constructor for the framework.
 */
package com.nordetia.android.legacy.compose.media.settings.domain

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CategoryApiResponse(
    @JsonProperty("id") val id: Long,
    @JsonProperty("name") val name: String?,
    @JsonProperty("title") val title: String?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoryApiResponse> {
            override fun createFromParcel(source: Parcel) = CategoryApiResponse(source)
            override fun newArray(size: Int): Array<CategoryApiResponse?> = arrayOfNulls(size)
        }
    }

    /**
     * The reads must match writeToParcel exactly: one long, then two strings. A null name or title
     * comes back as null.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        name = parcel.readString(),
        title = parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(title)
    }
}
