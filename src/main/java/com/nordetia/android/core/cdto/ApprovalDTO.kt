/*
 * Carries an approval's state, the pending reply ids and their author, a note, completion flag and
 * rejection context, bound to JSON keys by Jackson and passed between Android components as a
 * Parcelable. The parcel holds no field names, so writeToParcel and CREATOR.createFromParcel must
 * visit the fields in exactly the same order; nested user and rejection objects go through their
 * own parcel methods.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)

data class ApprovalDTO(
    @JsonProperty("status")
    public var status: ApprovalStatus?,
    @JsonProperty("pending_reply_ids")
    public var pendingReplyIds: List<Int>?,
    @JsonProperty("pending_reply_author")
    public var pendingReplyAuthor: UserDTO?,
    @JsonProperty("note")
    public var note: String?,
    @JsonProperty("last_state_transition_by")
    public var lastStateTransitionBy: Int?,
    @JsonProperty("complete_on_approve")
    public var completeOnApprove: Boolean?,
    @JsonProperty("rejection_context")
    public var rejectionContext: RejectionContextDTO?,
): Parcelable {
    // Each nullable field except the note is preceded by a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        status.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The constant name, not its JSON value, goes into the parcel and is rebuilt with
                // valueOf, so both sides must share the same constant names.
                parcel.writeString(it.name)
            }
        }
        pendingReplyIds.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size goes before the elements so the reader knows how many ints to take; for
                // example [4, 9] becomes 1, 2, 4, 9.
                parcel.writeInt(it.size)
                for (id in it) {
                    parcel.writeInt(id)
                }
            }
        }
        pendingReplyAuthor.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // No flag here: Parcel.writeString records null itself and readString returns it.
        parcel.writeString(note)
        lastStateTransitionBy.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        completeOnApprove.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Written as 1 for true and 0 for false; the reader treats any nonzero value as
                // true.
                parcel.writeInt(if (it) {
                    1
                } else {
                    0
                })
            }
        }
        rejectionContext.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<ApprovalDTO> {
            override fun createFromParcel(parcel: Parcel): ApprovalDTO {
                // Arguments are read in constructor order, matching the write order; each flag
                // read decides whether the next value is consumed at all.
                return ApprovalDTO(
                    if (parcel.readInt() == 0) null else ApprovalStatus.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readInt().let { size -> (0 until size).map { parcel.readInt() } },
                    if (parcel.readInt() == 0) null else UserDTO.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                    if (parcel.readInt() == 0) null else RejectionContextDTO.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<ApprovalDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
