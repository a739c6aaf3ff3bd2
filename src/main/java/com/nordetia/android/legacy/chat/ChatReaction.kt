/*
 * Holds one reaction on a chat message, read from the JSON keys reaction_type and actor, and
 * passed between Android components as a Parcelable.
 */
package com.nordetia.android.legacy.chat

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class ChatReaction(@JsonProperty("reaction_type") val reactionType: String,
                        @JsonProperty("actor") val actor: ReactionActor) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel: the type string first, then the actor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reactionType)
        dest.writeParcelable(actor, flags)
    }

    class Creator : Parcelable.Creator<ChatReaction> {
        /**
         * The non-null assertions make a parcel that is missing either field throw instead of
         * producing a null reaction.
         */
        override fun createFromParcel(parcel: Parcel): ChatReaction {
            return ChatReaction(
                parcel.readString()!!,
                parcel.readParcelable(ReactionActor::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<ChatReaction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatReaction> = Creator()
    }
}
