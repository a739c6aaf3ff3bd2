/*
 * Holds one reaction read from JSON, with its raw type string and an optional actor, and passes it
 * between Android components as a Parcelable. The parcel constructor must read fields in the same
 * order that writeToParcel writes them: first the string, then an int flag, then the actor's own
 * fields only when the flag is nonzero.
 */
package com.nordetia.android.core.models.engagement

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ReactionCDTO(
    @JsonProperty("reaction_type") var reactionType: String?,
    @JsonProperty("actor") var actor: ActorCDTO?
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { ActorCDTO.CREATOR.createFromParcel(parcel) }) {
    }

    /**
     * Any reaction string not matching a constant name exactly, and null, fall back to OTHER.
     */
    val type: ReactionTypeCDTO
        get() = ReactionTypeCDTO.values().firstOrNull { it.name == reactionType } ?: ReactionTypeCDTO.OTHER

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reactionType)
        // A flag of 1 comes before the actor's fields, and a flag of 0 stands alone, so a null
        // actor writes nothing more.
        actor?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReactionCDTO> {
        override fun createFromParcel(parcel: Parcel) = ReactionCDTO(parcel)

        override fun newArray(size: Int): Array<ReactionCDTO?> = arrayOfNulls(size)
    }
}
