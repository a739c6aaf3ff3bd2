/*
 * Describes a feedback payload mapped from JSON by Jackson, with unknown keys ignored, and passes
 * it through a Parcel. The strings are written in declaration order, and size is written as a
 * presence flag followed by its name, so createFromParcel must read the same sequence. type
 * defaults to "feedback_payload" when the object is built without it.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FeedbackPayloadDTO(

        @JsonProperty("url")
        var url: String?,
        @JsonProperty("thumbnail_url")
        var thumbnailUrl: String?,
        @JsonProperty("title")
        var title: String?,
        @JsonProperty("size")
        var size: PayloadSize?,
        @JsonProperty("description")
        var description: String?,
        @JsonProperty("type")
        var type: String = "feedback_payload"


) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(thumbnailUrl)
        dest.writeString(title)
        // A 0 flag marks a null size. Otherwise a 1 precedes the constant's name string, which
        // valueOf turns back into the enum constant on reading.
        if (size == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(size!!.name)
        }
        dest.writeString(description)
        dest.writeString(type)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackPayloadDTO> = object : Parcelable.Creator<FeedbackPayloadDTO> {

            override fun createFromParcel(parcel: Parcel): FeedbackPayloadDTO {
                // The sixth read replaces the default type with whatever string was written, so a
                // parcelled object keeps its original type.
                return FeedbackPayloadDTO(parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else PayloadSize.valueOf(parcel.readString()),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<FeedbackPayloadDTO?> {
                return arrayOfNulls(size)
            }
        }

    }

}
