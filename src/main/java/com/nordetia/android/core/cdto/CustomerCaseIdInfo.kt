/*
 * Carries one required case id from the id JSON key, with unknown keys ignored, as a Parcelable
 * that writes and reads that single string.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CustomerCaseIdInfo(
    @JsonProperty("id") var id: String
) : Parcelable {

    companion object {
        
        @JvmField
        val CREATOR : Parcelable.Creator<CustomerCaseIdInfo> = Creator()
        
    }

    class Creator : Parcelable.Creator<CustomerCaseIdInfo> {

        /**
         * The one string read must match the one writeToParcel writes; the !! turns a null in the
         * parcel into a NullPointerException instead of an instance with a null id.
         */
        override fun createFromParcel(parcel: Parcel): CustomerCaseIdInfo {
            return CustomerCaseIdInfo(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CustomerCaseIdInfo?> {
            return arrayOfNulls(size)
        }
        
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }

}
