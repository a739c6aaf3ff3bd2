/*
 * Holds a list's id, name and optional priority, mapped by Jackson from JSON and carried by
 * Android in a Parcel. writeToParcel and the Parcel constructor use one order: id, name, then a
 * presence flag and priority.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class VipListDTO(
	@JsonProperty(value = "id")
	var id: Int,
	@JsonProperty(value = "name")
	var name: String,
	@JsonProperty(value = "priority")
	var priority: Int?): Parcelable {
	/**
	 * The name is non-null, so a null string read from the parcel throws at !!; a priority flag of
	 * 0 gives null, while ints 1, 5 give priority 5.
	 */
	constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // A leading flag marks whether the value is present
        priority?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipListDTO> = object : Parcelable.Creator<VipListDTO> {
            override fun createFromParcel(parcel: Parcel): VipListDTO {
                return VipListDTO(parcel)
            }

            override fun newArray(size: Int): Array<VipListDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
