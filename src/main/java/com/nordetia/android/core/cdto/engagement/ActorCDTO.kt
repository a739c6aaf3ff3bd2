/*
 * Describes an actor with a type, an id and two optional integer ids, read from JSON through
 * Jackson and copied across processes as a Parcelable. Strings go into the parcel directly. Each
 * nullable Int is written as a presence marker followed by its value, and createFromParcel decodes
 * that same sequence.
 */
package com.nordetia.android.core.cdto.engagement

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ActorCDTO(
        @JsonProperty("actor_type")
        var actorType: String?,
        @JsonProperty("id")
        var id: String?,
        @JsonProperty("cp_id")
        var cpId: Int?,
        @JsonProperty("network_id")
        var networkId: Int?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(actorType)
        dest.writeString(id)
        // A plain writeInt cannot carry null, so 0 marks an absent value and 1 marks a value that
        // follows. For example, cpId 42 writes 1 then 42, and a null cpId writes only 0.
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
        val CREATOR = object : Parcelable.Creator<ActorCDTO> {
            override fun createFromParcel(parcel: Parcel): ActorCDTO {
                return ActorCDTO(
                        parcel.readString(), // actorType
                        parcel.readString(), // id
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        }, // cpId
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        } // networkId
                )
            }

            override fun newArray(size: Int): Array<ActorCDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
