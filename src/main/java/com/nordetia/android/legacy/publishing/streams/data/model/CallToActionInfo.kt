/*
 * Parcelable call to action read from JSON, ignoring unknown fields; both fields are nullable
 * strings, parceled as type then link.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The button a boosted post shows and where it leads.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CallToActionInfo(
    @JsonProperty("type")
    var type: String?,
    @JsonProperty("link")
    var link: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here, type then link, must match createFromParcel, or the two strings swap on
     * reading.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(link)
    }

    companion object CREATOR : Parcelable.Creator<CallToActionInfo> {
        override fun createFromParcel(parcel: Parcel): CallToActionInfo {
            // readString yields null where a null was written.
            return CallToActionInfo(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CallToActionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
