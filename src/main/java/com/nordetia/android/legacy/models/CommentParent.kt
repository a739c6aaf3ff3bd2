/*
 * Parcelable model of a comment's parent that Jackson fills in; every field defaults to null when
 * absent. writeToParcel and createFromParcel must keep the same field order (id, guid, message,
 * text, from, createdTime), because a Parcel is read back by position.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The post or comment that a comment replies to: Facebook comments name it by id and message,
 * Instagram comments by guid and text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CommentParent(
    @JsonProperty("id") val id: String? = null,
    @JsonProperty("guid") val guid: String? = null,
    @JsonProperty("message") val message: String? = null,
    @JsonProperty("text") val text: String? = null,
    @JsonProperty("from") val from: User? = null,
    @JsonProperty("created_time") val createdTime: String? = null,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(guid)
        dest.writeString(message)
        dest.writeString(text)
        // from goes in as a nested Parcelable, written with its type so it can be rebuilt; null is
        // allowed.
        dest.writeParcelable(from, flags)
        dest.writeString(createdTime)
    }

    /**
     * Reached through CREATOR, the field Android looks up by name to rebuild instances from a
     * Parcel.
     */
    class Creator : Parcelable.Creator<CommentParent> {
        /**
         * Reads in the exact order writeToParcel wrote; the User class loader lets the nested
         * parcelable be found.
         */
        override fun createFromParcel(parcel: Parcel) = CommentParent(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(User::class.java.classLoader),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<CommentParent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
