/*
 * Jackson fills up to five MessageMediaResolutions slots, each keyed by a JSON name (high,
 * default, medium, maxres, standard), and any slot whose key is absent stays null. The same five
 * values can also pass through an Android Parcel. writeToParcel writes them one after another as
 * Serializable values, and the Parcel constructor reads them back in that exact order. The order
 * is the only thing that tells the slots apart in the Parcel, so it must match on both sides.
 */
package com.nordetia.android.publishing.calendar.content.message.repository.domain

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.models.MessageMediaResolutions

/**
 * Getters, is-getters and setters are not auto-detected, so the JSON keys come from the annotated
 * constructor parameters.
 */
@JsonAutoDetect(
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE
)
@JsonIgnoreProperties(ignoreUnknown = true)
class ThumbnailsWrapperApiResponse(
    @JsonProperty("high")
    val high: MessageMediaResolutions?,
    @JsonProperty("default")
    val default: MessageMediaResolutions?,
    @JsonProperty("medium")
    val medium: MessageMediaResolutions?,
    @JsonProperty("maxres")
    val maxres: MessageMediaResolutions?,
    @JsonProperty("standard")
    val standard: MessageMediaResolutions?
) : Parcelable {
    /**
     * Reading in a different order from writeToParcel would put each value into the wrong slot;
     * the nullable cast lets an empty slot come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as MessageMediaResolutions?,
        parcel.readSerializable() as MessageMediaResolutions?,
        parcel.readSerializable() as MessageMediaResolutions?,
        parcel.readSerializable() as MessageMediaResolutions?,
        parcel.readSerializable() as MessageMediaResolutions?
    ) {
    }

    /**
     * The write order here is high, default, medium, maxres, standard, which the Parcel
     * constructor relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(high)
        parcel.writeSerializable(default)
        parcel.writeSerializable(medium)
        parcel.writeSerializable(maxres)
        parcel.writeSerializable(standard)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThumbnailsWrapperApiResponse> {
        override fun createFromParcel(parcel: Parcel): ThumbnailsWrapperApiResponse {
            return ThumbnailsWrapperApiResponse(parcel)
        }

        override fun newArray(size: Int): Array<ThumbnailsWrapperApiResponse?> {
            return arrayOfNulls(size)
        }
    }
}
