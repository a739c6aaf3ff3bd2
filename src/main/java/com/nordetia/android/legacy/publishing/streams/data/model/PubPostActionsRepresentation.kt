/*
 * Groups the optional actions a post offers, such as update, delete, approve or the move variants,
 * each a nested PubPostActionRepresentation parsed by Jackson from the matching JSON key. For
 * parceling, writeToParcel emits every action as an int flag followed, when non-null, by that
 * action's own fields, and the private constructor reads the ten slots back in the same field
 * order. The Creator held in the companion is what Android uses to rebuild instances, so
 * reordering fields or adding one means changing the writer and the reader together.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PubPostActionsRepresentation(
    @JsonProperty("update") var update: PubPostActionRepresentation?,
    @JsonProperty("edit") var edit: PubPostActionRepresentation?,
    @JsonProperty("update_fields") var updateFields: PubPostActionRepresentation?,
    @JsonProperty("delete") var delete: PubPostActionRepresentation?,
    @JsonProperty("approve") var approve: PubPostActionRepresentation?,
    @JsonProperty("reject") var reject: PubPostActionRepresentation?,
    @JsonProperty("skip") var skip: PubPostActionRepresentation?,
    @JsonProperty("move_top") var moveTop: PubPostActionRepresentation?,
    @JsonProperty("move_bottom") var moveBottom: PubPostActionRepresentation?,
    @JsonProperty("move_after") var moveAfter: PubPostActionRepresentation?
) : Parcelable {
    // Each action is preceded by a presence flag (0 = null)
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PubPostActionRepresentation.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PubPostActionRepresentation.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PubPostActionRepresentation.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PubPostActionRepresentation.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PubPostActionRepresentation.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PubPostActionRepresentation.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PubPostActionRepresentation.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PubPostActionRepresentation.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PubPostActionRepresentation.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PubPostActionRepresentation.CREATOR.createFromParcel(parcel)
    )

    /**
     * Writes the slots in constructor-parameter order, which the reader relies on, since each
     * readInt there consumes exactly one flag before deciding whether to call createFromParcel.
     * Example: with only delete set, the parcel holds flags 0, 0, 0, 1, then delete's url and
     * method data, then six more 0 flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying each var into a local lets the compiler smart-cast it to non-null for the write
        // call below.
        val update = this.update
        if (update == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Delegates to the nested action's own writer, so its url, flag and method name follow
            // directly after this flag.
            update.writeToParcel(parcel, flags)
        }
        val edit = this.edit
        if (edit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            edit.writeToParcel(parcel, flags)
        }
        val updateFields = this.updateFields
        if (updateFields == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            updateFields.writeToParcel(parcel, flags)
        }
        val delete = this.delete
        if (delete == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            delete.writeToParcel(parcel, flags)
        }
        val approve = this.approve
        if (approve == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            approve.writeToParcel(parcel, flags)
        }
        val reject = this.reject
        if (reject == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reject.writeToParcel(parcel, flags)
        }
        val skip = this.skip
        if (skip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            skip.writeToParcel(parcel, flags)
        }
        val moveTop = this.moveTop
        if (moveTop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            moveTop.writeToParcel(parcel, flags)
        }
        val moveBottom = this.moveBottom
        if (moveBottom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            moveBottom.writeToParcel(parcel, flags)
        }
        val moveAfter = this.moveAfter
        if (moveAfter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            moveAfter.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creator delegates to the private constructor, which can only be reached from inside the
     * class.
     */
    class Creator : Parcelable.Creator<PubPostActionsRepresentation> {
        override fun createFromParcel(parcel: Parcel): PubPostActionsRepresentation {
            return PubPostActionsRepresentation(parcel)
        }

        override fun newArray(size: Int): Array<PubPostActionsRepresentation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PubPostActionsRepresentation> = Creator()
    }
}
