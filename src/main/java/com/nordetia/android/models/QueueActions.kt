/*
 * Groups the optional queue actions read from JSON and makes them Parcelable. Each action may be
 * null and is written with writeSerializable, so Action has to be Serializable for this to
 * compile.
 */
package com.nordetia.android.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class QueueActions(
        @JsonProperty("delete") val delete: Action? = null,
        @JsonProperty("move_top") val moveTop: Action? = null,
        @JsonProperty("move_bottom") val moveBottom: Action? = null,
        @JsonProperty("move_after") val moveAfter: Action? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeSerializable(delete)
            writeSerializable(moveTop)
            writeSerializable(moveBottom)
            writeSerializable(moveAfter)
        }
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static field of that name, which Android
     * requires on a Parcelable class.
     */
    companion object CREATOR : Parcelable.Creator<QueueActions> {
        /**
         * Reads back in the order writeToParcel wrote: delete, moveTop, moveBottom, moveAfter.
         * Swapping either side would assign actions to the wrong fields.
         */
        override fun createFromParcel(source: Parcel): QueueActions {
            return QueueActions(
                    source.readSerializable() as Action?,
                    source.readSerializable() as Action?,
                    source.readSerializable() as Action?,
                    source.readSerializable() as Action?
            )
        }

        override fun newArray(size: Int): Array<QueueActions?> {
            return arrayOfNulls(size)
        }
    }
}
