/*
 * Holds one page of inbox messages plus an optional actions block. Jackson builds it from JSON and
 * ignores unknown keys, and it moves between Android components as a Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: the message count, each message, then a
 * presence flag and the actions.
 */
package com.nordetia.android.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class InboxResult(
    @JsonProperty("messages") var messages: List<InboxMessage> = listOf(),
    @JsonProperty("actions") var actions: Actions? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many messages to read; an empty list
        // writes just 0.
        dest.writeInt(messages.size)
        for (m in messages) {
            dest.writeParcelable(m, flags)
        }
        // A leading 1/0 marks whether actions follow
        actions?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: run {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InboxResult> {
        override fun createFromParcel(parcel: Parcel): InboxResult {
            val messages = mutableListOf<InboxMessage>()
            var size = parcel.readInt()
            while (size != 0) {
                // Uses this class's loader so the nested InboxMessage parcelables can be found
                // when unmarshalling.
                messages.add(parcel.readParcelable(InboxResult::class.java.classLoader))
                size--
            }
            var actions: Actions? = null
            // Reads the 1/0 flag written by writeToParcel; 0 leaves actions null and nothing more
            // is read.
            if (parcel.readInt() != 0) {
                actions = Actions.createFromParcel(parcel)
            }
            return InboxResult(messages, actions)
        }

        override fun newArray(size: Int): Array<InboxResult?> {
            return arrayOfNulls(size)
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    class Actions(@JsonProperty("_more") var _more: Action) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // _more is written as a Serializable, so createFromParcel must read it back with
            // readSerializable at the same position.
            parcel.writeSerializable(_more)
        }

        companion object CREATOR : Parcelable.Creator<Actions> {
            override fun createFromParcel(parcel: Parcel): Actions {
                return Actions(parcel.readSerializable() as Action)
            }

            override fun newArray(size: Int): Array<Actions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
