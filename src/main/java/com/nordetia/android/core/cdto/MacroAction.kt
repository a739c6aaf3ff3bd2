/*
 * Pairs an action id and action type with an optional configuration, read from JSON and parcelled
 * for Android components. The action type is parcelled by its enum name and restored with valueOf.
 * The config is written inline by its own writeToParcel and read back through
 * MacroActionConfig.CREATOR, so both classes' parcel layouts must stay in step.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MacroAction(
    @JsonProperty("id")
    var id: Int,
    @JsonProperty("action_type")
    var actionType: MacroActionType,
    @JsonProperty("config")
    var config: MacroActionConfig?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(actionType.name)
        // Presence flag for the optional config
        dest.writeInt(if (config == null) 0 else 1)
        // The config's fields follow directly in this parcel with no class name written ahead of
        // them, so reading must call MacroActionConfig.CREATOR directly.
        config?.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MacroAction> =
            object : Parcelable.Creator<MacroAction> {
                override fun createFromParcel(parcel: Parcel): MacroAction {
                    // Flag 0 yields a null config and reads nothing more; any other value hands
                    // the parcel, at its current position, to MacroActionConfig's creator.
                    return MacroAction(
                        id = parcel.readInt(),
                        actionType = MacroActionType.valueOf(parcel.readString()!!),
                        config = if (parcel.readInt() == 0) null else MacroActionConfig.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }

                override fun newArray(size: Int): Array<MacroAction?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
