/*
 * Describes how and when content is delivered, with fields mapped from JSON and unknown keys
 * ignored. When parceled, every nullable field is preceded by a 0/1 presence flag and enums travel
 * by constant name. The Parcel constructor reads these back in exactly the order writeToParcel
 * emits them.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeliveryOptions(
    @JsonProperty("type")
    var type: DeliveryType?,
    @JsonProperty("mechanism")
    var mechanism: DeliveryMechanism,
    @JsonProperty("push_user_id")
    var pushUserId: Int?,
    @JsonProperty("deliveries")
    var deliveries: List<Delivery>?
    ) : Parcelable {
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else DeliveryType.valueOf(parcel.readString()!!),
        DeliveryMechanism.valueOf(parcel.readString()!!),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else mutableListOf<Delivery>().apply { repeat(parcel.readInt()) {
            add(Delivery.createFromParcel(parcel))
        } }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if(type == null) writeInt(0)
            else {
                writeInt(1)
                writeString(type!!.name)
            }
            writeString(mechanism.name)
            if(pushUserId == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(pushUserId!!)
            }
            if(deliveries == null) writeInt(0)
            else {
                writeInt(1)
                // The size goes before the elements so that the reader knows how many Delivery
                // records to consume.
                writeInt(deliveries!!.size)
                deliveries!!.forEach { it.writeToParcel(dest, flags) }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<DeliveryOptions> {
        override fun createFromParcel(parcel: Parcel): DeliveryOptions {
            return DeliveryOptions(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryOptions?> {
            return arrayOfNulls(size)
        }
    }
}
