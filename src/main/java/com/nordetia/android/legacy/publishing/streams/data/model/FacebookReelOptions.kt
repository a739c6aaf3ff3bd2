/*
 * Carries the privacy setting for a reel, read from the JSON field privacy and parcelled as the
 * enum constant's name alone.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FacebookReelOptions(@JsonProperty("privacy") var privacy:PrivacyType) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(privacy.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacebookReelOptions> = object: Parcelable.Creator<FacebookReelOptions> {
            override fun createFromParcel(source: Parcel): FacebookReelOptions {
                // valueOf needs a name that exactly matches a PrivacyType constant. Any other
                // string throws IllegalArgumentException, so renaming a constant changes both what
                // is written and what is accepted.
                return FacebookReelOptions(PrivacyType.valueOf(source.readString()))
            }

            override fun newArray(size: Int): Array<FacebookReelOptions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
