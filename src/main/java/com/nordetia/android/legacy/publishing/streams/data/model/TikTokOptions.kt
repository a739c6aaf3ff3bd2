/*
 * Carries three optional posting switches, for comments, duets and stitches, read from JSON and
 * parcelled for Android. Each switch takes at most two ints: 0 when null, or 1 followed by 1 or 0
 * for the value. createFromParcel reads them back in the same order to rebuild the object.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class TikTokOptions(
        @JsonProperty("disable_comment") var disableComment: Boolean?,
        @JsonProperty("disable_duet") var disableDuet: Boolean?,
        @JsonProperty("disable_stitch") var disableStitch: Boolean?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: disableComment = false writes 1, 0, true writes 1, 1, and null writes just 0,
        // which keeps null distinct from false after a round trip.
        if (disableComment == null) { parcel.writeInt(0) }
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (disableComment!!) 1 else 0)
        }
        if (disableDuet == null) { parcel.writeInt(0) }
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (disableDuet!!) 1 else 0)
        }
        if (disableStitch == null) { parcel.writeInt(0) }
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (disableStitch!!) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<TikTokOptions> {
        override fun createFromParcel(parcel: Parcel): TikTokOptions {
            // The marker read inside each argument decides whether a second int is read, so the
            // three arguments must stay in declared order to match writeToParcel.
            return TikTokOptions(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TikTokOptions?> {
            return arrayOfNulls(size)
        }
    }

}
