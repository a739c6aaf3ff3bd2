/*
 * Maps a product payload from JSON through Jackson, ignoring unknown keys, and flattens it into an
 * Android Parcel and back. writeToParcel and Creator.createFromParcel must walk the fields in the
 * same order, so adding, removing or reordering a constructor field means changing both together.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductPayloadDTO(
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
    var type: String = "product_payload",
    @JsonProperty("id")
    var id: String,
    @JsonProperty("retailer_id")
    var retailerId: String?,
    @JsonProperty("price")
    var price: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes every field in constructor order; size is preceded by an int flag, 0 for null and 1
     * for present, followed by its name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(thumbnailUrl)
        dest.writeString(title)
        if (size == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(size?.name)
        }
        dest.writeString(description)
        dest.writeString(type)
        dest.writeString(id)
        dest.writeString(retailerId)
        dest.writeString(price)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductPayloadDTO> = Creator()
    }

    class Creator : Parcelable.Creator<ProductPayloadDTO> {
        override fun createFromParcel(parcel: Parcel): ProductPayloadDTO {
            // Reads in the exact order writeToParcel wrote. type and id are forced non-null here,
            // so a parcel carrying null in either throws, and size is read only when its flag is
            // non-zero, then looked up by name through PayloadSize.valueOf.
            return ProductPayloadDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PayloadSize.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ProductPayloadDTO?> {
            return arrayOfNulls(size)
        }
    }
}
