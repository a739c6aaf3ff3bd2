/*
 * Models one attachment read from JSON and carries it between Android components as a Parcelable.
 * Jackson builds it through the annotated constructor and drops unknown keys. writeToParcel and
 * CREATOR.createFromParcel must stay in step. Strings are written in declaration order. Each
 * nullable nested object is preceded by an int flag, 1 when present and 0 when null, so the reader
 * knows whether to call that type's creator.
 */
package com.nordetia.android.models

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FacebookAttachment(
    @param:JsonProperty("url") val url: String? = null,
    @param:JsonProperty("media") val facebookMedia: FacebookMedia? = null,
    @param:JsonProperty("type") val type: String? = null,
    @param:JsonProperty("target") var facebookTarget: FacebookTargetData? = null,
    @param:JsonProperty("title") val submittedUrl: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        if (facebookMedia != null) {
            dest.writeInt(1)
            facebookMedia.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(type)
        // Copying the var into a local lets the null check smart-cast it, which Kotlin does not
        // allow on a mutable property.
        val facebookTarget = this.facebookTarget
        if (facebookTarget != null) {
            dest.writeInt(1)
            facebookTarget.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(submittedUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacebookAttachment?> = object : Parcelable.Creator<FacebookAttachment?> {
            // Argument order must mirror writeToParcel: Kotlin evaluates arguments left to right,
            // and each read takes the next value from the parcel.
            override fun createFromParcel(source: Parcel): FacebookAttachment {
                return FacebookAttachment(
                    source.readString(),
                    if (source.readInt() != 0) FacebookMedia.CREATOR.createFromParcel(source) else null,
                    source.readString(),
                    if (source.readInt() != 0) FacebookTargetData.CREATOR.createFromParcel(source) else null,
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<FacebookAttachment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
