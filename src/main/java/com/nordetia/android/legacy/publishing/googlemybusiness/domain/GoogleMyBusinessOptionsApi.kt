/*
 * Maps post options to and from Jackson JSON and parcels them for Android. writeToParcel writes
 * the post type, the button type and the nullable link, then a 0/1 flag ahead of any nested
 * EventOptionsApi, whose fields follow inline. createFromParcel reads them back in the same order.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.domain

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class GoogleMyBusinessOptionsApi(
    @JsonProperty("post_type") val post_type: String,
    @JsonProperty("button_type") val button_type: String,
    @JsonInclude(JsonInclude.Include.NON_NULL) @JsonProperty("button_link") val button_link: String? = null,
    @JsonInclude(JsonInclude.Include.NON_NULL) @JsonProperty("event_options") val event_options: EventOptionsApi? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(post_type)
        dest.writeString(button_type)
        // Because writeString accepts null, readString returns null for a missing link, so no
        // separate flag is needed.
        dest.writeString(button_link)
        if (event_options == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            event_options.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoogleMyBusinessOptionsApi> {
        override fun createFromParcel(parcel: Parcel): GoogleMyBusinessOptionsApi {
            // After its flag, EventOptionsApi.CREATOR reads the nested event options directly from
            // the same parcel.
            return GoogleMyBusinessOptionsApi(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else EventOptionsApi.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GoogleMyBusinessOptionsApi?> {
            return arrayOfNulls(size)
        }
    }

}
