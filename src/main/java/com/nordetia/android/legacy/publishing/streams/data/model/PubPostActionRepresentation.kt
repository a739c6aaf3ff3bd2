/*
 * Holds one post action as a URL and an optional HTTP method, filled by Jackson from JSON and
 * passed between Android components as a Parcelable. The parcel layout is the url, an int flag,
 * then the method name only when the flag is 1, and the private constructor must read in that same
 * order.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PubPostActionRepresentation(
    @JsonProperty("url") var url: String,
    @JsonProperty("method") var method: HttpMethod?
) : Parcelable {
    /**
     * Reads the url with !!, so a parcel carrying a null url throws here; the method name goes
     * back through valueOf, which throws if no constant has that name.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else HttpMethod.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        // Presence flag, then the enum constant's name
        val method = this.method
        if (method == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(method.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PubPostActionRepresentation> {
        override fun createFromParcel(parcel: Parcel): PubPostActionRepresentation {
            return PubPostActionRepresentation(parcel)
        }

        override fun newArray(size: Int): Array<PubPostActionRepresentation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PubPostActionRepresentation> = Creator()
    }
}
