/*
 * Describes who made a chat reaction and moves it through Android parcels. writeToParcel and
 * CREATOR must keep the same field order (type, id, cp id, then network id) because ChatReaction
 * reads an actor straight from its own parcel right after the reaction type.
 */
package com.nordetia.android.chat

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class ReactionActor(
    @JsonProperty("actor_type")
    val actorType: String,
    @JsonProperty("id")
    val id: String,
    @JsonProperty("cp_id")
    val cpId: Int,
    @JsonProperty("network_id")
    val networkId: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(actorType)
            writeString(id)
            writeInt(cpId)
            writeInt(networkId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReactionActor> {
            override fun createFromParcel(parcel: Parcel): ReactionActor {
                // Kotlin evaluates arguments left to right, so the reads match the write order.
                return ReactionActor(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<ReactionActor?> {
                return arrayOfNulls(size)
            }
        }
    }
}
