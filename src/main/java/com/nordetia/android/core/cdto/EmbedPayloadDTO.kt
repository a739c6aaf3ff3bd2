/*
 * Describes embedded content by url, thumbnail url, title, size and description, read from JSON by
 * Jackson and sent between components as a Parcelable. writeToParcel and createFromParcel share
 * one field order and one presence flag for size, so a change to either must be mirrored in the
 * other.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * type is last with a default of embed_payload, so a caller building one in code can omit it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class EmbedPayloadDTO(
    @JsonProperty("url") var url: String?,
    @JsonProperty("thumbnail_url") var thumbnailUrl: String?,
    @JsonProperty("title") var title: String?,
    @JsonProperty("size") var size: PayloadSize?,
    @JsonProperty("description") var description: String?,
    @JsonProperty("type") var type: String = "embed_payload"
) : Parcelable {

    companion object {
        
        @JvmField
        val CREATOR : Parcelable.Creator<EmbedPayloadDTO> = Creator()
        
    }

    class Creator : Parcelable.Creator<EmbedPayloadDTO> {

        override fun createFromParcel(parcel: Parcel): EmbedPayloadDTO {
            // Reads in write order: url, thumbnailUrl, title, then an int flag; only a nonzero
            // flag is followed by the size name, which PayloadSize.valueOf maps back to the
            // constant.
            return EmbedPayloadDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // a leading 0 marks a missing size
                if (parcel.readInt() == 0) null else PayloadSize.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EmbedPayloadDTO?> {
            return arrayOfNulls(size)
        }
        
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let { d ->
            d.writeString(url)

            d.writeString(thumbnailUrl)

            d.writeString(title)

            // Copying the var into a local lets the null check smart-cast it, because a mutable
            // property could change between the check and its use.
            val size = this.size
            // Example: a null size writes only 0, while a set size writes 1 and then its name, so
            // the reader consumes one or two slots to match.
            if (size == null) {
                d.writeInt(0)
            } else {
                d.writeInt(1)
                d.writeString(size.name)
            }

            d.writeString(description)

            d.writeString(type)

        }
    }

}
