/*
 * A data class that Jackson fills from JSON, ignoring unknown keys, and that is passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * same fields in the same order. The nullable id and indices are each preceded by an int flag,
 * where 0 means null and 1 means a value follows. Strings are written directly, so null strings
 * round-trip without a flag. screenName chooses one of three name fields for display.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Stable
@JsonIgnoreProperties(ignoreUnknown = true)
data class MessageEntity(
    @JsonProperty("id")
    var id: Long? = null,
    @JsonProperty("id_str")
    var idString: String? = null,
    @JsonProperty("indices")
    var indices: MutableList<Int>? = null,
    @JsonProperty("name")
    var name: String? = null,
    @JsonProperty("screenname")
    var screenname: String? = null,
    @JsonProperty("screen_name")
    var screen_name: String? = null,
    @JsonProperty("hashtag")
    var hashtag: String? = null,
    @JsonProperty("url")
    var url: String? = null,
    @JsonProperty("display_url")
    var displayUrl: String? = null,
    @JsonProperty("expanded_url")
    var expandedUrl: String? = null,
    @JsonProperty("username")
    var username: String? = null,
) : Parcelable {
    /**
     * Tries screen_name, then screenname, then name, and returns "" when all three are null, so
     * callers never receive null. Example: if screen_name is null and screenname is "ab", the
     * result is "ab".
     */
    val screenName: String
        get() = screen_name ?: screenname ?: name ?: ""

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageEntity> = object : Parcelable.Creator<MessageEntity> {
            override fun createFromParcel(source: Parcel): MessageEntity {
                // The arguments are read in exactly the order writeToParcel wrote them, because a
                // Parcel has no field names. If one side is reordered and the other is not, every
                // later field is read from the wrong position.
                return MessageEntity(
                    id = if (source.readInt() == 0) null else source.readLong(),
                    idString = source.readString(),
                    indices = if (source.readInt() == 0) null else MutableList(source.readInt()) { source.readInt() },
                    name = source.readString(),
                    screenname = source.readString(),
                    screen_name = source.readString(),
                    hashtag = source.readString(),
                    url = source.readString(),
                    displayUrl = source.readString(),
                    expandedUrl = source.readString(),
                    username = source.readString(),
                )
            }

            override fun newArray(size: Int): Array<MessageEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A flag of 0 alone marks a null id, and 1 is followed by the long, which matches the
        // readInt check in createFromParcel.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id!!)
        }
        dest.writeString(idString)
        // Writes flag 1, then the size, then each element. MutableList's initializer runs in index
        // order, so the reader gets them back in sequence. Example: [3, 7] is written as 1, 2, 3,
        // 7.
        if (indices == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(indices!!.size)
            indices!!.forEach { value -> dest.writeInt(value) }
        }
        dest.writeString(name)
        dest.writeString(screenname)
        dest.writeString(screen_name)
        dest.writeString(hashtag)
        dest.writeString(url)
        dest.writeString(displayUrl)
        dest.writeString(expandedUrl)
        dest.writeString(username)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
