/*
 * Wraps one optional identifier from the private_id JSON key and makes it Parcelable, writing and
 * reading that single string so it can travel in an Intent or Bundle.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ConversationIdsDTO(
    @JsonProperty("private_id") var privateId: String?
) : Parcelable {

    companion object {
        
        @JvmField
        val CREATOR : Parcelable.Creator<ConversationIdsDTO> = Creator()
        
    }

    class Creator : Parcelable.Creator<ConversationIdsDTO> {

        /**
         * Unlike its sibling DTOs, this has no !! because privateId is nullable, and
         * Parcel.writeString and readString carry null through, so a missing id round-trips as
         * null.
         */
        override fun createFromParcel(parcel: Parcel): ConversationIdsDTO {
            return ConversationIdsDTO(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ConversationIdsDTO?> {
            return arrayOfNulls(size)
        }
        
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(privateId)
    }

}
