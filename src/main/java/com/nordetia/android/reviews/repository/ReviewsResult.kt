/*
 * Holds a page of inbox messages and an optional more action. It is read from JSON by Jackson,
 * which ignores unknown fields, and it is passed between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must keep the same order: the message count, each
 * message, then a 0 or 1 flag, followed by the Actions payload when the flag is 1.
 */
package com.nordetia.android.reviews.repository

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.nordetia.android.models.Action
import com.nordetia.android.models.InboxMessage

@JsonIgnoreProperties(ignoreUnknown = true)
class ReviewsResult(
        var messages: List<InboxMessage> = emptyList(),
        var actions: Actions? = null): Parcelable {

    @JsonIgnoreProperties(ignoreUnknown = true)
    class Actions(val _more: Action) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This uses Java serialization, so the Creator below must read it back with
            // readSerializable and cast it.
            dest.writeSerializable(_more)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = Creator()
        }

        class Creator : Parcelable.Creator<Actions> {
            override fun createFromParcel(input: Parcel) = Actions(input.readSerializable() as Action)
            override fun newArray(size: Int) = arrayOfNulls<Actions>(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many messages to read; for example,
        // two messages write 2 and then two Parcelables.
        dest.writeInt(messages.size)
        messages.forEach { dest.writeParcelable(it, flags) }

        actions?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<ReviewsResult> {
        override fun createFromParcel(input: Parcel): ReviewsResult {
            val messageSize = input.readInt()
            var newList = ArrayList<InboxMessage>(messageSize)
            var i = messageSize

            while (i != 0) {
                newList.add(input.readParcelable<InboxMessage>(ReviewsResult::class.java.classLoader))
                i--
            }

            // A nonzero flag means an Actions payload follows, matching the 1 written in
            // writeToParcel; 0 gives null actions.
            val newActions = if (input.readInt() != 0) Actions.CREATOR.createFromParcel(input) else null

            return ReviewsResult(newList, newActions)
        }

        override fun newArray(size: Int) = arrayOfNulls<ReviewsResult>(size)
    }
}
