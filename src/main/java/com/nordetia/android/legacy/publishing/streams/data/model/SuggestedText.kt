/*
 * Holds a suggested post text, the networks it applies to and a locked flag, read from JSON by
 * Jackson and passed between Android components as a Parcel. Fields go in and come out in one
 * fixed order: network list, text, then locked as 1 or 0.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SuggestedText(@JsonProperty("networks") var networks: MutableList<String>,
                         @JsonProperty("text") var text: String,
                         @JsonProperty("locked") var locked: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(this.networks)
        parcel.writeString(this.text)
        parcel.writeInt(if (this.locked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SuggestedText> {

        override fun createFromParcel(parcel: Parcel): SuggestedText {
            // Kotlin evaluates the arguments left to right, so these reads follow the write order,
            // and each !! throws if the parcel held a null list or text.
            return SuggestedText(parcel.createStringArrayList()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SuggestedText?> {
            return arrayOfNulls(size)
        }
    }

}
