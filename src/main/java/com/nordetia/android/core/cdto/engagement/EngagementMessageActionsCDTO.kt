/*
 * Holds the optional actions that can be offered for an engagement message, filled by Jackson from
 * JSON keys and passed between Android components as a Parcelable. Each of the seventeen
 * properties is nullable. writeToParcel emits, for each property in declaration order, a 1 marker
 * followed by the Action's own parcel data, or a 0 marker alone. The nested Creator reads the
 * markers back in the same order and rebuilds the object by position, so the write order, the
 * constructor parameter order and the read sequence must stay aligned.
 */
package com.nordetia.android.core.cdto.engagement

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.models.Action

/**
 * JSON keys with no matching property are skipped rather than failing deserialization, so the
 * server can add new action keys without breaking this mapping.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class EngagementMessageActionsCDTO(
    @JsonProperty("complete")
    var complete: Action?,

    @JsonProperty("create_enhanced_task")
    var createEnhancedTask: Action?,

    @JsonProperty("enhanced_detail")
    var enhancedTaskDetail: Action?,

    @JsonProperty("reply")
    var reply: Action?,

    @JsonProperty("save_message")
    var saveMessage: Action?,

    @JsonProperty("tag")
    var tag: Action?,

    @JsonProperty("uncomplete")
    var uncomplete: Action?,

    @JsonProperty("unsave_message")
    var unsaveMessage: Action?,

    @JsonProperty("untag")
    var untag: Action?,

    @JsonProperty("view_conversation")
    var viewConversation: Action?,

    @JsonProperty("view_post_details")
    var viewPostDetails: Action?,

    @JsonProperty("hide")
    var hide: Action?,

    @JsonProperty("unhide")
    var unhide: Action?,

    @JsonProperty("block_user")
    var blockUser: Action?,

    @JsonProperty("like")
    var like: Action?,

    @JsonProperty("unlike")
    var unlike: Action?,

    @JsonProperty("delete")
    var delete: Action?,
) : Parcelable {
    /**
     * Returning 0 declares that the flattened form carries no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, if only reply is set, the parcel receives 0, 0, 0, then 1 followed by reply's
     * data, then thirteen more 0 markers. Adding, removing or reordering a block here without the
     * same change in Creator shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, parcelableWriteFlags: Int) {
        // The let block returns the Unit result of writeToParcel, which is never null, so the
        // elvis run block fires only when the property itself is null.
        complete?.let {
            parcel.writeInt(1)
            // The write flags are passed through unchanged so the nested Action sees the same
            // context as this object.
            it.writeToParcel(parcel, parcelableWriteFlags)
        } ?: run {
            parcel.writeInt(0)
        }
        createEnhancedTask?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, parcelableWriteFlags)
        } ?: run {
            parcel.writeInt(0)
        }
        enhancedTaskDetail?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, parcelableWriteFlags)
        } ?: run {
            parcel.writeInt(0)
        }
        reply?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, parcelableWriteFlags)
        } ?: run {
            parcel.writeInt(0)
        }
        saveMessage?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, parcelableWriteFlags)
        } ?: run {
            parcel.writeInt(0)
        }
        tag?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, parcelableWriteFlags)
        } ?: run {
            parcel.writeInt(0)
        }
        uncomplete?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, parcelableWriteFlags)
        } ?: run {
            parcel.writeInt(0)
        }
        unsaveMessage?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, parcelableWriteFlags)
        } ?: run {
            parcel.writeInt(0)
        }
        untag?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, parcelableWriteFlags)
        } ?: run {
            parcel.writeInt(0)
        }
        viewConversation?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, parcelableWriteFlags)
        } ?: run {
            parcel.writeInt(0)
        }
        viewPostDetails?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, parcelableWriteFlags)
        } ?: run {
            parcel.writeInt(0)
        }
        hide?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, parcelableWriteFlags)
        } ?: run {
            parcel.writeInt(0)
        }
        unhide?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, parcelableWriteFlags)
        } ?: run {
            parcel.writeInt(0)
        }
        blockUser?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, parcelableWriteFlags)
        } ?: run {
            parcel.writeInt(0)
        }
        like?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, parcelableWriteFlags)
        } ?: run {
            parcel.writeInt(0)
        }
        unlike?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, parcelableWriteFlags)
        } ?: run {
            parcel.writeInt(0)
        }
        // This must stay the final block, because the last constructor argument in Creator reads
        // it last.
        delete?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, parcelableWriteFlags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    /**
     * The class holds no state, so the single shared instance in CREATOR can serve every read.
     */
    class Creator : Parcelable.Creator<EngagementMessageActionsCDTO> {
        override fun createFromParcel(parcel: Parcel): EngagementMessageActionsCDTO {
            // Kotlin evaluates these arguments left to right. Each readInt consumes one marker,
            // and when a marker is nonzero Action.CREATOR consumes that Action's data before the
            // next marker is read, which binds each argument to its matching property. Any marker
            // other than 0 counts as present.
            return EngagementMessageActionsCDTO(
                if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
            )
        }

        /**
         * Each slot of the returned array starts as null, matching the nullable element type
         * Android expects.
         */
        override fun newArray(size: Int): Array<EngagementMessageActionsCDTO?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EngagementMessageActionsCDTO> = Creator()
    }
}
