/*
 * Carries a named macro with its id and list of actions, which Jackson maps from JSON and which
 * pass through Android Parcels. writeToParcel writes the id, the name and the action count, then
 * lets each MacroAction write itself. Creator reads back in that order and calls
 * MacroAction.CREATOR once for each counted action.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MacroDTO(
        @JsonProperty("id")
        var id: Int,

        @JsonProperty("name")
        var name: String,

        @JsonProperty("actions")
        var actions: List<MacroAction>) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MacroDTO> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(actions.size)
        actions.forEach { action -> action.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<MacroDTO> {
        override fun createFromParcel(source: Parcel): MacroDTO {
            // The name is asserted non-null with !!, so a parcel holding a null string in that
            // slot throws a NullPointerException.
            return MacroDTO(source.readInt(), source.readString()!!, (0 until source.readInt()).map { MacroAction.CREATOR.createFromParcel(source) }.toList())
        }

        override fun newArray(size: Int): Array<MacroDTO?> {
            return arrayOfNulls(size)
        }
    }
}
