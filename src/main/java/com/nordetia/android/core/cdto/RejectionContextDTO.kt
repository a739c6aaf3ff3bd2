/*
 * Holds the IDs, and optionally the full entries, of rejected reply suggestions, read from JSON by
 * Jackson and passed around as an Android Parcel. The parcel layout is the ID count, then each ID,
 * then a null flag, then an entry count and each ConsistentDTO written inline.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** Representation of rejection context. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RejectionContextDTO(

    /** List of IDs of the consistent reply suggestions that user rejected (down voted). */
    @JsonProperty("rejected_reply_ids")
    var rejectedReplyIds: List<Int>,

    /** List of consistent reply rejection suggestions that user rejected. Does not include ID. */
    @JsonProperty("rejected_replies")
    var rejectedReplies: List<ConsistentDTO>?

): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rejectedReplyIds.size); rejectedReplyIds.forEach { dest.writeInt(it) }
        // A null list writes only 0, while two replies write 1, 2 and then two ConsistentDTO
        // blocks, which are read back through ConsistentDTO.CREATOR.
        rejectedReplies?.let { dest.writeInt(1); dest.writeInt(it.size); it.forEach { it.writeToParcel(dest, flags)} } ?: dest.writeInt(0)
    }

    class Creator : Parcelable.Creator<RejectionContextDTO> {
        /**
         * Each range bound parcel.readInt() is evaluated once, before the loop, so the count is
         * consumed ahead of its elements; a count of 0 yields an empty list, not null.
         */
        override fun createFromParcel(parcel: Parcel) = RejectionContextDTO(
            rejectedReplyIds = mutableListOf<Int>().apply { (0 until parcel.readInt()).forEach { add(parcel.readInt()) } },
            rejectedReplies = if(parcel.readInt() == 0) null else {
                mutableListOf<ConsistentDTO>().apply { (0 until parcel.readInt()).forEach { add(ConsistentDTO.CREATOR.createFromParcel(parcel)) } }
            }
        )

        override fun newArray(size: Int): Array<RejectionContextDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RejectionContextDTO> = Creator()
    }
}
