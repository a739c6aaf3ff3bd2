/*
 * Carries a single share_to_feed flag, mapped from JSON and written to a Parcel as one int: 1 for
 * true, 0 for false.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class InstagramReelOptions(
    @JsonProperty("share_to_feed")
    var shareToFeed: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(if (shareToFeed) 1 else 0)

    companion object {
        // @JvmField exposes CREATOR as a static field, which is where the Android framework looks
        // for it; here the companion is unnamed and holds an anonymous Creator.
        @JvmField
        val CREATOR: Parcelable.Creator<InstagramReelOptions> = object : Parcelable.Creator<InstagramReelOptions> {
            override fun createFromParcel(parcel: Parcel): InstagramReelOptions {
                // Any nonzero int reads back as true, so only 0 gives false.
                return InstagramReelOptions(shareToFeed = parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<InstagramReelOptions?> {
                return arrayOfNulls(size = size)
            }
        }
    }
}
