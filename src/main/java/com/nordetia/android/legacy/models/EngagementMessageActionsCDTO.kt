/*
 * Holds the optional actions attached to an engagement message, filled by Jackson from the listed
 * JSON keys and carried between Android components as a Parcelable. Each of the seventeen fields
 * is a nullable Action, and an action missing from the data stays null. writeToParcel and
 * CREATOR.createFromParcel form a pair that must stay in step: the writer stores the fields in
 * declaration order, and the reader passes them back positionally into the constructor.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * With ignoreUnknown set, JSON keys other than the seventeen mapped below are skipped instead of
 * failing deserialization.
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
     * Each action is written with writeParcelable, which also records a null marker. A null action
     * therefore reads back as null instead of shifting the fields after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order here must match the argument order in createFromParcel. Adding, removing or
        // reordering a field on only one side makes every later field receive the wrong value.
        parcel.writeParcelable(complete, flags)
        parcel.writeParcelable(createEnhancedTask, flags)
        parcel.writeParcelable(enhancedTaskDetail, flags)
        parcel.writeParcelable(reply, flags)
        parcel.writeParcelable(saveMessage, flags)
        parcel.writeParcelable(tag, flags)
        parcel.writeParcelable(uncomplete, flags)
        parcel.writeParcelable(unsaveMessage, flags)
        parcel.writeParcelable(untag, flags)
        parcel.writeParcelable(viewConversation, flags)
        parcel.writeParcelable(viewPostDetails, flags)
        parcel.writeParcelable(hide, flags)
        parcel.writeParcelable(unhide, flags)
        parcel.writeParcelable(blockUser, flags)
        parcel.writeParcelable(like, flags)
        parcel.writeParcelable(unlike, flags)
        parcel.writeParcelable(delete, flags)
    }

    /**
     * Returns 0 because none of the fields carries a file descriptor or other special content.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<EngagementMessageActionsCDTO> {
            override fun createFromParcel(parcel: Parcel): EngagementMessageActionsCDTO {
                // The seventeen reads fill the constructor positionally: the first goes to
                // complete and the last to delete. Each read uses this class's class loader to
                // resolve the concrete class of the nested Parcelable.
                return EngagementMessageActionsCDTO(
                    parcel.readParcelable(EngagementMessageActionsCDTO::class.java.classLoader),
                    parcel.readParcelable(EngagementMessageActionsCDTO::class.java.classLoader),
                    parcel.readParcelable(EngagementMessageActionsCDTO::class.java.classLoader),
                    parcel.readParcelable(EngagementMessageActionsCDTO::class.java.classLoader),
                    parcel.readParcelable(EngagementMessageActionsCDTO::class.java.classLoader),
                    parcel.readParcelable(EngagementMessageActionsCDTO::class.java.classLoader),
                    parcel.readParcelable(EngagementMessageActionsCDTO::class.java.classLoader),
                    parcel.readParcelable(EngagementMessageActionsCDTO::class.java.classLoader),
                    parcel.readParcelable(EngagementMessageActionsCDTO::class.java.classLoader),
                    parcel.readParcelable(EngagementMessageActionsCDTO::class.java.classLoader),
                    parcel.readParcelable(EngagementMessageActionsCDTO::class.java.classLoader),
                    parcel.readParcelable(EngagementMessageActionsCDTO::class.java.classLoader),
                    parcel.readParcelable(EngagementMessageActionsCDTO::class.java.classLoader),
                    parcel.readParcelable(EngagementMessageActionsCDTO::class.java.classLoader),
                    parcel.readParcelable(EngagementMessageActionsCDTO::class.java.classLoader),
                    parcel.readParcelable(EngagementMessageActionsCDTO::class.java.classLoader),
                    parcel.readParcelable(EngagementMessageActionsCDTO::class.java.classLoader)
                )
            }

            // Returns an array of the requested size holding only nulls, for when a Parcel reads a
            // typed array of these objects.
            override fun newArray(size: Int): Array<EngagementMessageActionsCDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
