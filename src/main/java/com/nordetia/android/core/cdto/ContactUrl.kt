/*
 * Pairs a URL with its type, deserialized by Jackson with unknown JSON keys ignored and carried
 * between Android components as a Parcelable.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ContactUrl(
    @JsonProperty("type") var type: String,
    @JsonProperty("url") var url: String
) : Parcelable {

    companion object {
        
        @JvmField
        val CREATOR : Parcelable.Creator<ContactUrl> = Creator()
        
    }

    class Creator : Parcelable.Creator<ContactUrl> {

        /**
         * Reads the strings in the order writeToParcel writes them, type then url; changing the
         * order on only one side would quietly swap the two fields, and !! throws if a null string
         * comes back.
         */
        override fun createFromParcel(parcel: Parcel): ContactUrl {
            return ContactUrl(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ContactUrl?> {
            return arrayOfNulls(size)
        }
        
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(url)
    }

}
