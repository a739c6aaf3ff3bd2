/*
 * Wraps an optional WhatsAppTemplateDTO, mapped by Jackson from the template key, for passing in a
 * Parcel. writeToParcel writes a presence flag and lets the template write its own fields after
 * it; the constructor reads the flag and hands the rest to the template's CREATOR.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class WhatsAppDataDTO(
	@JsonProperty(value = "template")
	var template: WhatsAppTemplateDTO?): Parcelable {
	/**
	 * A flag of 0 gives null; otherwise the template's CREATOR reads from the int just after the
	 * flag.
	 */
	constructor(parcel: Parcel) : this(
        parcel.readInt().let { flag ->
            if (flag == 0) {
                null
            } else {
                WhatsAppTemplateDTO.CREATOR.createFromParcel(parcel)
            }
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        template?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WhatsAppDataDTO> = object : Parcelable.Creator<WhatsAppDataDTO> {
            override fun createFromParcel(parcel: Parcel): WhatsAppDataDTO {
                return WhatsAppDataDTO(parcel)
            }

            override fun newArray(size: Int): Array<WhatsAppDataDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
