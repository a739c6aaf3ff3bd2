/*
 * Identifies an actor by string id and type, with two optional integer ids, parsed from JSON and
 * passed through an Android Parcel. The write and read sides must keep the same field order.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ActorDTO(
        @JsonProperty("id") var id: String,
        @JsonProperty("actor_type") var actorType: ActorType,
        @JsonProperty("cp_id") var cpId: Int?,
        @JsonProperty("network_id") var networkId: Int?
): Parcelable {

    // Nullable ints are preceded by a presence flag: 1 if written, 0 if null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The type travels as its enum constant name and is rebuilt with ActorType.valueOf, which
        // throws for a name not among the constants.
        parcel.writeString(actorType.name)
        cpId?.apply {
            parcel.writeInt(1)
            // Here this is the unboxed Int, so a value such as cpId 42 with networkId null writes
            // 1, 42, 0.
            parcel.writeInt(this)
        }?: parcel.writeInt(0)
        networkId?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this)
        }?: parcel.writeInt(0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<ActorDTO> {
        /**
         * The non-null assertions throw if a string read comes back null, which happens when the
         * parcel was not written by writeToParcel above.
         */
        override fun createFromParcel(parcel: Parcel) = ActorDTO(
                parcel.readString()!!,
                ActorType.valueOf(parcel.readString()!!),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<ActorDTO?> = arrayOfNulls(size)
    }
}
