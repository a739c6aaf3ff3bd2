/*
 * Holds an int list, mapped by Jackson from display_text_range, that Android can move through a
 * Parcel as its length and then each element; the Parcel constructor reads that same layout back.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class TwitterDataDTO(
	@JsonProperty(value = "display_text_range")
	var displayTextRange: List<Int>): Parcelable {
	/**
	 * The leading int sets how many values follow, so ints 2, 0, 140 rebuild [0, 140]; a count of
	 * 0 gives an empty list.
	 */
	constructor(parcel: Parcel) : this(mutableListOf<Int>().apply {
        repeat(parcel.readInt()) { add(parcel.readInt()) }
    }) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(displayTextRange.size)
        displayTextRange.forEach { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TwitterDataDTO> = object : Parcelable.Creator<TwitterDataDTO> {
            override fun createFromParcel(parcel: Parcel): TwitterDataDTO {
                return TwitterDataDTO(parcel)
            }

            override fun newArray(size: Int): Array<TwitterDataDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
