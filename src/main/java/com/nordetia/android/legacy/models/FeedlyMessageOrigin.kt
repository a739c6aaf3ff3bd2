/*
 * Describes where a message came from through an htmlUrl, id and title mapped from matching JSON
 * keys, and makes these Parcelable. The three strings are written and read in the order htmlUrl,
 * id, title, each carrying its own null. FeedlyMessage writes this data inline after its presence
 * flag, so adding a field here shifts every read that follows.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FeedlyMessageOrigin(
    @JsonProperty("htmlUrl") var htmlUrl: String? = null,
    @JsonProperty("id") var id: String? = null,
    @JsonProperty("title") var title: String? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
        htmlUrl = parcel.readString(),
        id = parcel.readString(),
        title = parcel.readString()
    )

    @Override
    override fun describeContents(): Int {
        return 0
    }

    @Override
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(htmlUrl)
        parcel.writeString(id)
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<FeedlyMessageOrigin> {
        override fun createFromParcel(parcel: Parcel): FeedlyMessageOrigin {
            return FeedlyMessageOrigin(parcel)
        }

        override fun newArray(size: Int): Array<FeedlyMessageOrigin?> {
            return arrayOfNulls(size)
        }
    }
}
