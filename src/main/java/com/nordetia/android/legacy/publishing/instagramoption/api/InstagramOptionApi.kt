/*
 * Carries an Instagram post's reel options and link-in-bio map between JSON and Android parcels,
 * and maps them into compose request data. On write, Jackson omits fields that are null or empty,
 * and on read it ignores unknown fields. The parcel constructor must read exactly the sequence
 * writeToParcel writes: for each field, a presence int, then the field's content.
 */
package com.nordetia.android.legacy.publishing.instagramoption.api

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.compose.domain.ComposeRequestData

@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
data class InstagramOptionApi(
    @JsonProperty(value = "reel_options")
    val reelOptions: ReelOptions? = null,
    @JsonProperty(value = "link_in_bio")
    val linkInBio: Map<String, String>? = null
) : Parcelable {

    /**
     * Only the "link" entry of linkInBio is used, so a missing map, key or reel options gives a
     * null field.
     */
    fun toInstagramOptionsData(): ComposeRequestData.InstagramOptionsData {
        return ComposeRequestData.InstagramOptionsData(
            shareReelsToFeed = reelOptions?.shareToFeed,
            sproutLink = linkInBio?.get("link")
        )
    }

    /**
     * Reel options are read only when the presence int is nonzero, matching the 0/1 marker from
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ReelOptions.CREATOR.createFromParcel(parcel),
        parcel.readInt().let {
            if (it != 0) {
                // Entries follow as key then value pairs. A size of 0 gives IntRange(0, -1), which
                // is empty, so an empty map comes back rather than null.
                val size = parcel.readInt()
                IntRange(0, size - 1).associate { parcel.readString() to parcel.readString() } as Map<String, String>
            } else {
                null
            }
        }
    )

    /**
     * Order must match the parcel constructor: the reel flag and content, then the map flag, the
     * size and the pairs.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (reelOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reelOptions.writeToParcel(parcel, flags)
        }
        if (linkInBio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(linkInBio.size)
            linkInBio.forEach { (k, v) ->
                parcel.writeString(k)
                parcel.writeString(v)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InstagramOptionApi> {
            override fun createFromParcel(parcel: Parcel): InstagramOptionApi {
                return InstagramOptionApi(parcel)
            }

            override fun newArray(size: Int): Array<InstagramOptionApi?> {
                return arrayOfNulls(size)
            }
        }
    }
}
