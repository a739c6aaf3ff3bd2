/*
 * Holds one attachment read from JSON and lets it pass between Android components as a Parcelable.
 * Jackson fills the five nullable fields by their JSON keys and skips unknown keys. writeToParcel
 * and CREATOR.createFromParcel must keep the same field order, and each nested object is preceded
 * by an int flag: 0 for null, 1 for present.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FacebookAttachment(
    @JsonProperty("url") val url: String? = null,
    @JsonProperty("media") val facebookMedia: FacebookMedia? = null,
    @JsonProperty("type") val type: String? = null,
    @JsonProperty("target") var facebookTarget: FacebookTargetData? = null,
    @JsonProperty("title") val submittedUrl: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        // A 0 flag stands for null and nothing more is written for this field, because
        // createFromParcel reads the flag before deciding whether to call FacebookMedia.CREATOR.
        if (facebookMedia == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            facebookMedia.writeToParcel(dest, flags)
        }
        dest.writeString(type)
        if (facebookTarget == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // facebookTarget is a var, so Kotlin cannot smart-cast it after the null check and
            // needs the non-null assertion here.
            facebookTarget!!.writeToParcel(dest, flags)
        }
        dest.writeString(submittedUrl)
    }

    companion object CREATOR : Parcelable.Creator<FacebookAttachment> {
        override fun createFromParcel(parcel: Parcel): FacebookAttachment {
            val url: String? = parcel.readString()
            val facebookMedia: FacebookMedia? = if (parcel.readInt() == 0) null else FacebookMedia.CREATOR.createFromParcel(parcel)
            val type: String? = parcel.readString()
            val facebookTarget = if (parcel.readInt() == 0) null else FacebookTargetData.CREATOR.createFromParcel(parcel)
            val submittedUrl: String? = parcel.readString()
            return FacebookAttachment(url, facebookMedia, type, facebookTarget, submittedUrl)
        }

        override fun newArray(size: Int): Array<FacebookAttachment?> {
            return arrayOfNulls(size)
        }
    }
}
