/*
 * Holds one reaction's type string and optional actor as read from JSON, and flattens them into an
 * Android Parcel and back. writeToParcel and the nested Creator must keep the same order: type
 * string, presence flag, then the actor's own fields.
 */
package com.nordetia.android.core.cdto.engagement

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * CDTO class representing EngageApi2 Reaction
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ReactionCDTO(
  @JsonProperty("reaction_type")
  var reactionType: String?,

  @JsonProperty("actor")
  var actor: ActorCDTO?,

) : Parcelable {

  fun getType(): ReactionTypeCDTO {
    // A null type, or any other value not matching a constant name exactly, falls back to OTHER.
    return ReactionTypeCDTO.values().firstOrNull { it.name == reactionType } ?: ReactionTypeCDTO.OTHER
  }

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(reactionType)
    // A 0/1 flag goes before the actor so the reader knows whether actor fields follow.
    if (actor == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      actor?.writeToParcel(out, flags)
    }
  }


  class Creator : Parcelable.Creator<ReactionCDTO> {
    override fun createFromParcel(parcel: Parcel): ReactionCDTO {
      // Reads in write order; a flag of 0 gives a null actor and reads nothing more.
      return ReactionCDTO(parcel.readString(), if (parcel.readInt() == 0) null else ActorCDTO.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<ReactionCDTO?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR = Creator()
  }
}
