/*
 * Groups up to five optional actions a message offers, each bound through @JsonProperty to a
 * snake_case JSON key such as "mark_read", and makes the group Parcelable. Each action is written
 * as an int presence flag: 0 when absent, or 1 followed by the action's own writeToParcel output.
 * The order is addLabel, markRead, markUnread, removeLabel, toggleStar, and the Parcel constructor
 * reads the same five slots in the same order. The whole group sits inline inside FeedlyMessage's
 * parcel data, so its layout is part of the message's layout.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FeedlyMessageActions(
    @JsonProperty("add_label") var addLabel: Action? = null,
    @JsonProperty("mark_read") var markRead: Action? = null,
    @JsonProperty("mark_unread") var markUnread: Action? = null,
    @JsonProperty("remove_label") var removeLabel: Action? = null,
    @JsonProperty("toggle_star") var toggleStar: Action? = null
) : Parcelable {
    /**
     * Each slot reads the flag first and passes the parcel to Action.CREATOR only when the flag is
     * nonzero. With only markRead set, the reads are 0, then 1 plus markRead's fields, then 0, 0
     * and 0.
     */
    constructor(parcel: Parcel) : this(
        addLabel = parcel.readInt().let { if (it == 0) null else Action.CREATOR.createFromParcel(parcel) },
        markRead = parcel.readInt().let { if (it == 0) null else Action.CREATOR.createFromParcel(parcel) },
        markUnread = parcel.readInt().let { if (it == 0) null else Action.CREATOR.createFromParcel(parcel) },
        removeLabel = parcel.readInt().let { if (it == 0) null else Action.CREATOR.createFromParcel(parcel) },
        toggleStar = parcel.readInt().let { if (it == 0) null else Action.CREATOR.createFromParcel(parcel) }
    )

    @Override
    override fun describeContents(): Int {
        return 0
    }

    @Override
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (addLabel) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                addLabel?.writeToParcel(parcel, flags)
            }
        }

        when (markRead) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                markRead?.writeToParcel(parcel, flags)
            }
        }

        when (markUnread) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                markUnread?.writeToParcel(parcel, flags)
            }
        }

        when (removeLabel) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                removeLabel?.writeToParcel(parcel, flags)
            }
        }

        when (toggleStar) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                toggleStar?.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FeedlyMessageActions> {
        override fun createFromParcel(parcel: Parcel): FeedlyMessageActions {
            return FeedlyMessageActions(parcel)
        }

        override fun newArray(size: Int): Array<FeedlyMessageActions?> {
            return arrayOfNulls(size)
        }
    }
}
