/*
 * Carries a WhatsApp message template between JSON and Android parcels. Jackson fills the five
 * string properties by their JSON keys and skips unknown keys, while writeToParcel and CREATOR
 * flatten and rebuild the object. The parcel holds only the five strings in declaration order, so
 * both sides must keep that order.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class WhatsAppTemplateDTO (
        @JsonProperty("name")
        var name: String,
        @JsonProperty("language")
        var language: String,
        @JsonProperty("body")
        var body: String,
        @JsonProperty("header")
        var header: String?,
        @JsonProperty("footer")
        var footer: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(language)
        dest.writeString(body)
        dest.writeString(header)
        dest.writeString(footer)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WhatsAppTemplateDTO> {
            // Reads the strings in the order writeToParcel wrote them. A null name, language or
            // body makes the !! throw, while header and footer may stay null.
            override fun createFromParcel(parcel: Parcel): WhatsAppTemplateDTO {
                return WhatsAppTemplateDTO(
                        parcel.readString()!!, // name
                        parcel.readString()!!, // language
                        parcel.readString()!!, // body
                        parcel.readString(), // header
                        parcel.readString() // footer
                )
            }

            override fun newArray(size: Int): Array<WhatsAppTemplateDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
