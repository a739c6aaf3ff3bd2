/*
 * Holds up to five optional thumbnail resolution variants read from the JSON keys high, default,
 * medium, maxres and standard, and carries them between Android components as a Parcelable. Any
 * key missing from the JSON leaves its field null. writeToParcel and CREATOR.createFromParcel must
 * use the same field order. Each value is written as a Serializable in the order high, default,
 * medium, maxres, standard, and is read back by position into the constructor in that same order.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.models.MessageMediaResolutions
import java.io.Serializable

@JsonAutoDetect(
    setterVisibility = JsonAutoDetect.Visibility.NONE,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE
)
/**
 * JSON keys other than these five are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ThumbnailsWrapperApiResponse(
    @JsonProperty("high")
    val high: MessageMediaResolutions? = null,
    @JsonProperty("default")
    val default: MessageMediaResolutions? = null,
    @JsonProperty("medium")
    val medium: MessageMediaResolutions? = null,
    @JsonProperty("maxres")
    val maxres: MessageMediaResolutions? = null,
    @JsonProperty("standard")
    val standard: MessageMediaResolutions? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(high as Serializable?)
        dest.writeSerializable(default as Serializable?)
        dest.writeSerializable(medium as Serializable?)
        dest.writeSerializable(maxres as Serializable?)
        dest.writeSerializable(standard as Serializable?)
    }

    companion object CREATOR : Parcelable.Creator<ThumbnailsWrapperApiResponse> {
        override fun createFromParcel(source: Parcel): ThumbnailsWrapperApiResponse =
            ThumbnailsWrapperApiResponse(
                source.readSerializable() as MessageMediaResolutions?,
                source.readSerializable() as MessageMediaResolutions?,
                source.readSerializable() as MessageMediaResolutions?,
                source.readSerializable() as MessageMediaResolutions?,
                source.readSerializable() as MessageMediaResolutions?
            )

        override fun newArray(size: Int): Array<ThumbnailsWrapperApiResponse?> = arrayOfNulls(size)
    }
}
