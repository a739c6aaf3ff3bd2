/*
 * A Jackson-mapped set of four optional queue actions (delete, move to top, move to bottom, move
 * after) that can be passed through an Android Parcel. Unlike the flag-based models, each action
 * is written with Parcel.writeParcelable and read back with readParcelable in the same order.
 * Every parameter defaults to null, so any subset can be constructed.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

// Object that hold actions related to the queue
@JsonIgnoreProperties(ignoreUnknown = true)
data class QueueActions(
        @JsonProperty("delete") val delete: Action? = null,
        @JsonProperty("move_top") val moveTop: Action? = null,
        @JsonProperty("move_bottom") val moveBottom: Action? = null,
        @JsonProperty("move_after") val moveAfter: Action? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeParcelable records the value's class name before its contents, and a null marker
        // when the action is absent, so no separate flag is needed.
        out.writeParcelable(delete, flags)
        out.writeParcelable(moveTop, flags)
        out.writeParcelable(moveBottom, flags)
        out.writeParcelable(moveAfter, flags)
    }

    class Creator : Parcelable.Creator<QueueActions> {
        /**
         * Each read uses QueueActions' class loader to resolve the class name that writeParcelable
         * stored; an absent action comes back as null.
         */
        override fun createFromParcel(parcel: Parcel) = QueueActions(
            parcel.readParcelable(QueueActions::class.java.classLoader),
            parcel.readParcelable(QueueActions::class.java.classLoader),
            parcel.readParcelable(QueueActions::class.java.classLoader),
            parcel.readParcelable(QueueActions::class.java.classLoader)
            )

        override fun newArray(size: Int) = arrayOfNulls<QueueActions>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<QueueActions> = Creator()
    }
}
