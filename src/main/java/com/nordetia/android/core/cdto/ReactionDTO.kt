package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Representation of Consistent Reaction. Reaction is METADATA only and is not the comment on the comment.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ReactionDTO(

    /** The enum of reaction type */
    @JsonProperty("reaction_type")
    var reactionType: ReactionType,

    /** The actor who left this reaction */
    @JsonProperty("actor")
    var actor: ActorDTO

): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the enum's name, not its JSON value, so createFromParcel must use valueOf on the
        // same name; renaming a constant breaks parcels written earlier.
        dest.writeString(reactionType.name)
        // The actor is written inline after the type, so the reader must consume the type string
        // first and then hand the same parcel to ActorDTO.CREATOR.
        actor.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<ReactionDTO> {
        override fun createFromParcel(parcel: Parcel): ReactionDTO {
            // Read order mirrors writeToParcel: type name, then actor fields; a null or unknown
            // name throws here.
            return ReactionDTO(ReactionType.valueOf(parcel.readString()!!), ActorDTO.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ReactionDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReactionDTO> = Creator()
    }

}
