/*
 * Groups a message's entity lists and nested entity groups, which Jackson fills from JSON and
 * which pass between Android components as a Parcelable. writeToParcel writes the four lists and
 * then the three nested groups, each behind an int presence flag. CREATOR reads the same sequence
 * back through readEntities, readMedia and readNullableEntities. Nested groups are written and
 * read by recursing into the same code, so the parcel layout depends on the exact field order in
 * both directions.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MessageEntities(
    @JsonProperty("user_mentions")
    var userMentions: List<MessageEntity>? = null,

    @JsonProperty("hashtags")
    var hashtags: List<MessageEntity>? = null,

    @JsonProperty("urls")
    var urls: List<MessageEntity>? = null,

    @JsonProperty("media")
    var media: List<MessageMedia>? = null,

    @JsonProperty("caption")
    var caption: MessageEntities? = null,

    @JsonProperty("message")
    var message: MessageEntities? = null,

    @JsonProperty("description")
    var description: MessageEntities? = null
) : Parcelable {

    /**
     * Skips media whose mediaUrl is null or empty, and returns an empty list when media itself is
     * null. For URLs "a", "" and null the result is just "a".
     */
    fun getMediaUrls(): List<String?> {
        return media?.filter { !TextUtils.isEmpty(it.mediaUrl) }
            ?.map { it.mediaUrl }
            ?: emptyList()
    }

    override fun describeContents(): Int = 0

    /**
     * This order is the layout that createFromParcel expects: the three entity lists, the media
     * list, then caption, message and description.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        writeNullableList(dest, flags, userMentions)
        writeNullableList(dest, flags, hashtags)
        writeNullableList(dest, flags, urls)
        writeNullableList(dest, flags, media)

        writeNullableClass(dest, flags, caption)
        writeNullableClass(dest, flags, message)
        writeNullableClass(dest, flags, description)
    }

    // Presence flag, then the size and each item
    private fun <T : Parcelable> writeNullableList(dest: Parcel, flags: Int, list: List<T>?) {
        // A null list writes a single 0, while a two-item list writes 1, then 2, then both items,
        // so the reader can tell null apart from empty.
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    // Presence flag, then the nested entities
    private fun writeNullableClass(dest: Parcel, flags: Int, entities: MessageEntities?) {
        if (entities == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            entities.writeToParcel(dest, flags)
        }
    }

    companion object {
        const val ENTITY_TYPE_USER_MENTION = 1
        const val ENTITY_TYPE_HASHTAG = 2
        const val ENTITY_TYPE_URL = 3

        @JvmField
        val CREATOR: Parcelable.Creator<MessageEntities> = object : Parcelable.Creator<MessageEntities> {
            override fun createFromParcel(parcel: Parcel): MessageEntities {
                return MessageEntities(
                    readEntities(parcel),
                    readEntities(parcel),
                    readEntities(parcel),
                    readMedia(parcel),
                    readNullableEntities(parcel),
                    readNullableEntities(parcel),
                    readNullableEntities(parcel)
                )
            }

            override fun newArray(size: Int): Array<MessageEntities?> = arrayOfNulls(size)
        }

        private fun readEntities(parcel: Parcel): List<MessageEntity>? {
            if (parcel.readInt() == 0) {
                return null
            }
            // The count written by writeNullableList sizes the list and bounds the loop, and each
            // item consumes its own bytes from the parcel in turn.
            val size = parcel.readInt()
            val list = ArrayList<MessageEntity>(size)
            for (i in 0 until size) {
                list.add(MessageEntity.CREATOR.createFromParcel(parcel))
            }
            return list
        }

        private fun readMedia(parcel: Parcel): List<MessageMedia>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<MessageMedia>(size)
            for (i in 0 until size) {
                list.add(MessageMedia.CREATOR.createFromParcel(parcel))
            }
            return list
        }

        private fun readNullableEntities(parcel: Parcel): MessageEntities? {
            // Any nonzero flag means the group is present and recurses into CREATOR, which reads
            // the nested group's own seven fields before returning here.
            return if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel)
        }
    }
}
