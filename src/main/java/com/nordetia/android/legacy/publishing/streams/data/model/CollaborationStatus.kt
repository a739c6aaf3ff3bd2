/*
 * Holds a collaboration record whose optional fields Jackson maps from snake_case JSON keys, and
 * passes it between Android components as a Parcelable. writeToParcel writes three strings and
 * then two flagged integers, and the Parcel constructor, reached through CREATOR, reads them back
 * in that same order, so the two must change together.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class CollaborationStatus(
    @JsonProperty("global_object_type")
    var globalObjectType: String? = null,
    @JsonProperty("object_type")
    var objectType: String? = null,
    @JsonProperty("object_id")
    var objectId: String? = null,
    @JsonProperty("comment_count")
    var commentCount: Int? = null,
    @JsonProperty("conversation_id")
    var conversationId: Int? = null
) : Parcelable {
    /**
     * Reads the fields in writeToParcel's order; for each Int it reads a flag first and reads the
     * value only if the flag is nonzero, so a null uses no value slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(globalObjectType)
            writeString(objectType)
            writeString(objectId)
            // Each nullable Int becomes a presence flag plus value: commentCount 5 writes 1 then
            // 5, while null writes a lone 0.
            commentCount.let {
                if (it == null) writeInt(0)
                else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            conversationId.let {
                if (it == null) writeInt(0)
                else {
                    writeInt(1)
                    writeInt(it)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CollaborationStatus> {
        override fun createFromParcel(parcel: Parcel): CollaborationStatus {
            return CollaborationStatus(parcel)
        }

        override fun newArray(size: Int): Array<CollaborationStatus?> {
            return arrayOfNulls(size)
        }
    }
}
