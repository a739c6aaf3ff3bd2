/*
 * Carries the post type, button type, optional link and optional nested event options under
 * Jackson field names, and parcels them. The writer emits post type, button type and link, then a
 * 1/0 flag and, when the flag is 1, the nested EventOptionsApi fields. CREATOR reads in that same
 * order and hands the parcel to EventOptionsApi.CREATOR for the nested part. A null link or null
 * event options is left out of JSON.
 */
package com.nordetia.android.publishing.googlemybusiness.domain

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GoogleMyBusinessOptionsApi(
        @JsonProperty("post_type") val post_type: String,
        @JsonProperty("button_type") val button_type: String,
        @JsonInclude(JsonInclude.Include.NON_NULL) @JsonProperty("button_link") val button_link: String? = null,
        @JsonInclude(JsonInclude.Include.NON_NULL) @JsonProperty("event_options") val event_options: EventOptionsApi? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(post_type)
            writeString(button_type)
            // writeString accepts null and readString gives null back, so the optional link needs
            // no separate presence flag.
            writeString(button_link)
            if (event_options != null) {
                writeInt(1)
                // The nested object is written inline with no class marker, so the reader must
                // call EventOptionsApi.CREATOR directly at this point.
                event_options.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoogleMyBusinessOptionsApi> = object : Parcelable.Creator<GoogleMyBusinessOptionsApi> {
            override fun createFromParcel(parcel: Parcel): GoogleMyBusinessOptionsApi {
                return parcel.run {
                    // Kotlin evaluates constructor arguments left to right, so the reads below
                    // happen in the order writeToParcel wrote them.
                    GoogleMyBusinessOptionsApi(
                            readString()!!,
                            readString()!!,
                            readString(),
                            if (readInt() != 0) {
                                EventOptionsApi.CREATOR.createFromParcel(this)
                            } else {
                                null
                            }
                    )
                }
            }

            override fun newArray(size: Int): Array<GoogleMyBusinessOptionsApi?> = arrayOfNulls(size)
        }
    }
}
