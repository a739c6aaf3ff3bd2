/*
 * Carries one reaction across Android parcels. writeToParcel stores the reaction type, then hands
 * the same parcel to the actor, and CREATOR reads them back in that order, so both sides must
 * change together.
 */
package com.nordetia.android.chat

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class ChatReaction(
    @JsonProperty("reaction_type")
    val reactionType: String,
    @JsonProperty("actor")
    val actor: ReactionActor
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(reactionType)
            // The actor's fields follow the type string directly in the same parcel, and the flags
            // are not passed on.
            actor.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatReaction> {
            override fun createFromParcel(parcel: Parcel): ChatReaction {
                return ChatReaction(parcel.readString(), ReactionActor.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<ChatReaction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
