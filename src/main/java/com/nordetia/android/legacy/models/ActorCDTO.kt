/*
 * Carries an actor's type, id and two optional integer ids between JSON and Android parcels.
 * Jackson fills it through the constructor parameters and skips unknown keys. writeToParcel and
 * CREATOR must handle the same fields in the same order, because a parcel holds no field names.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Actor reference exchanged with the API, mapped by Jackson.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ActorCDTO(
  @param:JsonProperty("actor_type")
  var actorType: String?,

  @param:JsonProperty("id")
  var id: String?,

  @param:JsonProperty("cp_id")
  var cpId: Int?,

  @param:JsonProperty("network_id")
  var networkId: Int?
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(actorType)
    dest.writeString(id)

    // A nullable Int is written as a presence flag: a null cpId writes only 0, while a cpId of 7
    // writes 1 and then 7.
    if (cpId == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(cpId!!)
    }

    if (networkId == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(networkId!!)
    }
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<ActorCDTO> = object : Parcelable.Creator<ActorCDTO> {
      // Each flag readInt runs before its value readInt. A 0 flag therefore uses up one int and
      // yields null, which matches the layout written above.
      override fun createFromParcel(source: Parcel): ActorCDTO {
        return ActorCDTO(
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt()
        )
      }

      override fun newArray(size: Int): Array<ActorCDTO?> {
        return arrayOfNulls(size)
      }
    }
  }
}
