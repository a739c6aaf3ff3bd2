/*
 * Holds one feed message, including its nested origin and actions, so that Jackson can fill it
 * from JSON (skipping unmapped keys) and Android can pass it through a Parcel. writeToParcel
 * writes the fields in a fixed sequence, and the Parcel constructor reads them back in exactly
 * that sequence, so the two must always be changed together. Strings go through writeString and
 * readString, which carry null themselves. Every other nullable field is preceded by an int flag,
 * 0 for null or 1 when a value follows. Origin and actions write their own fields inline within
 * this message's data.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class FeedlyMessage(
    var author: String? = null,
    var content: String? = null,
    var date: Long? = null,
    var id: String? = null,
    var origin: FeedlyMessageOrigin? = null,
    var original: String? = null,
    var received: Boolean? = null,
    var state: String? = null,
    var summary: String? = null,
    var title: String? = null,
    var unread: Boolean? = null,
    var actions: FeedlyMessageActions? = null,
    var preview_img: String? = null
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them. For each flagged field it reads
     * the int first and reads the value only when the flag is nonzero. A null date therefore
     * consumes a single int, and the next read lands on the id string; a date of 42 consumes the
     * flag 1 and then the long 42.
     */
    constructor(parcel: Parcel) : this(
        author = parcel.readString(),
        content = parcel.readString(),
        date = parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        id = parcel.readString(),
        origin = parcel.readInt().let { if (it == 0) null else FeedlyMessageOrigin.createFromParcel(parcel) },
        original = parcel.readString(),
        received = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        state = parcel.readString(),
        summary = parcel.readString(),
        title = parcel.readString(),
        unread = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        actions = parcel.readInt().let { if (it == 0) null else FeedlyMessageActions.createFromParcel(parcel) },
        preview_img = parcel.readString()
    )

    @Override
    override fun describeContents(): Int {
        return 0
    }

    @Override
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(author)
        parcel.writeString(content)
        when (date) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(date ?: 0)
            }
        }
        parcel.writeString(id)

        when (origin) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                origin?.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(original)

        when (received) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // The Boolean takes two ints: true is written as 1, 1 and false as 1, 0. The
                // reader turns the second int back into a Boolean with != 0, while null writes
                // just the single 0.
                parcel.writeInt(if (received == true) 1 else 0)
            }
        }

        parcel.writeString(state)
        parcel.writeString(summary)
        parcel.writeString(title)

        when (unread) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (unread == true) 1 else 0)
            }
        }

        when (actions) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                actions?.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(preview_img)
    }

    companion object CREATOR : Parcelable.Creator<FeedlyMessage> {
        override fun createFromParcel(parcel: Parcel): FeedlyMessage {
            return FeedlyMessage(parcel)
        }

        override fun newArray(size: Int): Array<FeedlyMessage?> {
            return arrayOfNulls(size)
        }
    }

}
