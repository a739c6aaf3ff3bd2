/*
 * Holds a list of review messages plus an optional Actions wrapper. Jackson builds it from JSON
 * and ignores unknown fields, and it travels between Android components as a Parcelable. Writing
 * and reading must mirror each other exactly: first the message count and each message, then a 0/1
 * flag, then the action's own data inline.
 */
package com.nordetia.android.legacy.reviews.repository

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.models.InboxMessage

@JsonIgnoreProperties(ignoreUnknown = true)
class ReviewsResult(
    var messages: List<InboxMessage> = emptyList(),
    var actions: ReviewsResult.Actions? = null
) : Parcelable {

    @JsonIgnoreProperties(ignoreUnknown = true)
    class Actions(val _more: Action) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Writes only the nested action; the parameter named position is passed on as the write
         * flags.
         */
        override fun writeToParcel(parcel: Parcel, position: Int) {
            parcel.writeParcelable(_more, position)
        }

        companion object CREATOR : Parcelable.Creator<Actions> {
            override fun createFromParcel(parcel: Parcel): Actions {
                // Reads back the single parcelable written above, using the class loader of
                // Actions to resolve its class.
                return Actions(parcel.readParcelable(Actions::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<Actions?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            messages.let {
                // The count goes first so createFromParcel knows how many messages to read; for
                // example, two messages and actions present write 2, message, message, 1, action.
                writeInt(it.size)
                it.forEach { inbox -> writeParcelable(inbox, flags) }
            }
            // The flag tells the reader whether Actions data follows, since absent actions write
            // nothing else.
            if (actions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Writes the action's fields inline rather than through writeParcelable, so
                // reading must call Actions.CREATOR directly; the var property cannot be
                // smart-cast, hence the non-null assertion.
                actions!!.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ReviewsResult> {
        override fun newArray(p0: Int): Array<ReviewsResult?> {
            return arrayOfNulls(p0)
        }

        override fun createFromParcel(parcel: Parcel): ReviewsResult {
            return parcel.run {
                // The order of reads must match writeToParcel: the count, then the messages, then
                // the flag.
                val count = readInt()
                val messages: MutableList<InboxMessage> = ArrayList<InboxMessage>(count).apply {
                    repeat(count) {
                        // Uses the class loader of ReviewsResult to resolve each message's
                        // Parcelable class.
                        add(readParcelable(ReviewsResult::class.java.classLoader))
                    }
                }
                ReviewsResult(
                    messages,
                    if (readInt() == 0) {
                        null
                    } else {
                        Actions.CREATOR.createFromParcel(parcel)
                    }
                )
            }
        }
    }
}
