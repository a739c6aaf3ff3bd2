/*
 * Wraps the type string from the API and maps it to a MessageType once, at construction. Only the
 * raw string goes into a parcel, so the mapping is recomputed when the object is recreated.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.inbox.MessageType

@JsonIgnoreProperties(ignoreUnknown = true)
data class TypedMessage(
        @JsonProperty("type")
        var type: String? = null
) : Parcelable {

    /**
     * Set only at construction, so a later assignment to type leaves this value unchanged.
     */
    val messageType = MessageType.fromApiValue(type)

    /**
     * Evaluated on each access, but it only reads the cached messageType.
     */
    val isCdtoFormat: Boolean get() = messageType.isCdtoType

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
    }

    class Creator : Parcelable.Creator<TypedMessage> {
        override fun createFromParcel(parcel: Parcel): TypedMessage? {
            return TypedMessage(parcel.readString())
        }

        override fun newArray(size: Int): Array<TypedMessage?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypedMessage> = Creator()
    }

}
