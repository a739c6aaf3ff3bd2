/*
 * Holds the entity lists parsed from JSON by Jackson: mentions, hashtags and urls as MessageEntity
 * items, media as MessageMedia items, and nested MessageEntities for caption, message and
 * description. It also copies the whole structure through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must walk the fields in the same order. Each nullable field is preceded
 * by an int flag, 1 when present and 0 when null, and each list by its size before its elements.
 * Nested MessageEntities recurse through the same pair, so a tree of any depth is written
 * depth-first and inline.
 */
package com.nordetia.android.models

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MessageEntities(
        @JsonProperty("user_mentions") var userMentions: List<MessageEntity>? = null,
        @JsonProperty("hashtags") var hashtags: List<MessageEntity>? = null,
        @JsonProperty("urls") var urls: List<MessageEntity>? = null,
        @JsonProperty("media") var media: List<MessageMedia>? = null,
        @JsonProperty("caption") var caption: MessageEntities? = null,
        @JsonProperty("message") var message: MessageEntities? = null,
        @JsonProperty("description") var description: MessageEntities? = null) : Parcelable {

    /**
     * Drops media items whose mediaUrl is null or empty, since TextUtils.isEmpty covers both. For
     * media with urls "a.jpg", "" and null, the result is just "a.jpg". A null media list gives an
     * empty list rather than null.
     */
    val mediaUrls: List<String?>
        get() = media?.filter { !TextUtils.isEmpty(it.mediaUrl) }?.map { it.mediaUrl } ?: emptyList()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here is the wire format that Creator.createFromParcel reads back, so
     * reordering a block on one side only shifts every later read. Elements are written inline
     * through their own writeToParcel with no class name, so the reader must already know each
     * element type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // userMentions
        if (userMentions != null) {
            // Presence flag 1, then the count the reader uses to size its ArrayList and to read
            // exactly that many elements. An empty list writes 1 then 0 and reads back as an empty
            // list, not null.
            parcel.writeInt(1)
            parcel.writeInt(userMentions!!.size)
            for (entity in userMentions!!) {
                entity.writeToParcel(parcel, 0)
            }
        } else {
            // Null is a lone 0 with no count, which keeps null and empty lists distinct after the
            // round trip.
            parcel.writeInt(0)
        }
        // hashtags
        if (hashtags != null) {
            parcel.writeInt(1)
            parcel.writeInt(hashtags!!.size)
            for (entity in hashtags!!) {
                entity.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // urls
        if (urls != null) {
            parcel.writeInt(1)
            parcel.writeInt(urls!!.size)
            for (entity in urls!!) {
                entity.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // media
        if (media != null) {
            parcel.writeInt(1)
            parcel.writeInt(media!!.size)
            for (entity in media!!) {
                entity.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // caption
        if (caption != null) {
            parcel.writeInt(1)
            // The nested block recurses into this same method, so all of it sits inline here,
            // before the message flag.
            caption!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // message
        if (this.message != null) {
            parcel.writeInt(1)
            this.message!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // description
        if (description != null) {
            parcel.writeInt(1)
            description!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; any mismatch misaligns
     * every later read.
     */
    class Creator : Parcelable.Creator<MessageEntities> {
        override fun createFromParcel(parcel: Parcel): MessageEntities {
            // userMentions
            var userMentions: ArrayList<MessageEntity>? = null
            if (parcel.readInt() != 0) {
                val listSize = parcel.readInt()
                userMentions = ArrayList(listSize)
                for (i in 0 until listSize) {
                    val entity = MessageEntity.CREATOR.createFromParcel(parcel)
                    userMentions.add(entity)
                }
            }
            // hashtags
            var hashTags: ArrayList<MessageEntity>? = null
            if (parcel.readInt() != 0) {
                val listSize = parcel.readInt()
                hashTags = ArrayList(listSize)
                for (i in 0 until listSize) {
                    val entity = MessageEntity.CREATOR.createFromParcel(parcel)
                    hashTags.add(entity)
                }
            }
            // urls
            var urls: ArrayList<MessageEntity>? = null
            if (parcel.readInt() != 0) {
                val listSize = parcel.readInt()
                urls = ArrayList(listSize)
                for (i in 0 until listSize) {
                    val entity = MessageEntity.CREATOR.createFromParcel(parcel)
                    urls.add(entity)
                }
            }
            // media
            var media: ArrayList<MessageMedia>? = null
            if (parcel.readInt() != 0) {
                val listSize = parcel.readInt()
                media = ArrayList(listSize)
                for (i in 0 until listSize) {
                    // Media elements use MessageMedia's creator, matching the type that
                    // writeToParcel wrote for this block.
                    val entity = MessageMedia.CREATOR.createFromParcel(parcel)
                    media.add(entity)
                }
            }

            var caption: MessageEntities? = null
            if (parcel.readInt() != 0) {
                // Recurses through the companion CREATOR to read the nested block that follows the
                // flag.
                caption = MessageEntities.CREATOR.createFromParcel(parcel)
            }
            var message: MessageEntities? = null
            if (parcel.readInt() != 0) {
                message = MessageEntities.CREATOR.createFromParcel(parcel)
            }
            var description: MessageEntities? = null
            if (parcel.readInt() != 0) {
                description = MessageEntities.CREATOR.createFromParcel(parcel)
            }

            // Arguments are positional and follow the constructor order; the ArrayLists are stored
            // as List.
            return MessageEntities(userMentions, hashTags, urls, media, caption, message, description)
        }

        override fun newArray(size: Int): Array<MessageEntities?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val ENTITY_TYPE_USER_MENTION = 1
        const val ENTITY_TYPE_HASHTAG = 2
        const val ENTITY_TYPE_URL = 3

        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR = Creator()
    }
}
