/*
 * Holds inbox messages plus optional follow-up actions from JSON and parcels them. The list is
 * written as a count then each message, and actions as a 0/1 flag then the nested Action data;
 * createFromParcel reads back in that same order. Actions wraps one Action under the JSON key
 * "_more" and hands its parceling to it.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class InboxResult(
    @JsonProperty("messages") var messages: List<InboxMessage> = emptyList(),
    @JsonProperty("actions") var actions: Actions? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(messages.size)
        messages.forEach { parcel.writeParcelable(it, flags)  }

        // The !! is needed because actions is a mutable var, so the null check does not smart-cast
        // it.
        if (actions == null) parcel.writeInt(0) else parcel.writeInt(1).also { actions!!.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InboxResult> {
        override fun createFromParcel(parcel: Parcel): InboxResult = InboxResult(
            parcel.readInt().let { size: Int ->
                val messages = ArrayList<InboxMessage?>(size)
                // The count read first fixes how many readParcelable calls happen, e.g. 3 messages
                // means three reads before the actions flag is read.
                repeat(size) { messages.add(parcel.readParcelable(InboxResult::class.java.classLoader)) }
                @Suppress("UNCHECKED_CAST")
                messages as List<InboxMessage>
            },

            parcel.readInt().takeIf { it != 0 }?.run { Actions.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<InboxResult?> = arrayOfNulls(size)
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    class Actions(
        @JsonProperty("_more") var _more: Action
    ) : Parcelable {

        /**
         * Writes no presence flag of its own, so Actions.createFromParcel must read exactly what
         * Action writes.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            _more.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Actions> {
            override fun createFromParcel(parcel: Parcel): Actions = Actions(Action.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int): Array<Actions?> = arrayOfNulls(size)
        }
    }
}
