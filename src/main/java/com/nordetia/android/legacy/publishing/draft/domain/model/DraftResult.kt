/*
 * Holds draft messages with an optional Action and implements Parcelable by hand. writeToParcel
 * writes the message count, each message, a 0/1 flag and then the Action if there is one.
 * createFromParcel must read these in the same order.
 */
package com.nordetia.android.legacy.publishing.draft.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage

data class DraftResult(
    val publishingMessage: List<PublishingMessage> = emptyList(),
    val actions: Action? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(publishingMessage.size)
            publishingMessage.forEach {
                it.writeToParcel(dest, flags)
            }
            // A flag of 0 means there is no Action. For example, two messages and a null actions
            // write 2, the two messages, then 0.
            if (actions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                actions.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DraftResult> = Creator()
    }

    class Creator : Parcelable.Creator<DraftResult> {
        override fun createFromParcel(parcel: Parcel): DraftResult {
            val size = parcel.readInt()
            val publishingMessage = mutableListOf<PublishingMessage>().apply {
                repeat(size) {
                    add(PublishingMessage.CREATOR.createFromParcel(parcel))
                }
            }
            return DraftResult(
                publishingMessage,
                if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<DraftResult?> = arrayOfNulls(size)
    }
}
