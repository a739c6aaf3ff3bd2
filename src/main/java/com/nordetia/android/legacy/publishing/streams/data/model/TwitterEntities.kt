/*
 * Groups the hashtag, URL and mention lists of a parsed JSON entities object and makes them
 * Parcelable. Each list is written as an int count followed by each element's own fields, in the
 * order hashtags, URLs, mentions, and CREATOR reads the same three blocks back. For example, two
 * hashtags, no URLs and one mention give 2, two hashtag bodies, 0, 1 and one mention body.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class TwitterEntities(
        @JsonProperty("hashtags")
        var hashtags: List<HashtagEntity>,

        @JsonProperty("urls")
        var urls: List<UrlEntity>,

        @JsonProperty("user_mentions")
        var userMentions: List<MentionEntity>

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Elements are written through their own writeToParcel with no class marker, so only the
        // matching CREATOR can read them back. Each element type must read exactly what it writes,
        // or every later block is misread.
        dest.writeInt(this.hashtags.size)
        for (i in 0..this.hashtags.size-1) {
            this.hashtags[i].writeToParcel(dest, flags)
        }

        dest.writeInt(this.urls.size)
        for (i in 0..this.urls.size-1) {
            this.urls[i].writeToParcel(dest, flags)
        }

        dest.writeInt(this.userMentions.size)
        for (i in 0..this.userMentions.size-1) {
            this.userMentions[i].writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<TwitterEntities> {
            override fun createFromParcel(source: Parcel): TwitterEntities {

                // A count of zero makes 0..-1 an empty range, so the loop reads nothing and the
                // list stays empty.
                var size = source.readInt()
                val hashtags: MutableList<HashtagEntity> = mutableListOf()
                for (i in 0..size-1) {
                    hashtags.add(HashtagEntity.CREATOR.createFromParcel(source))
                }

                size = source.readInt()
                val urls: MutableList<UrlEntity> = mutableListOf()
                for (i in 0..size-1) {
                    urls.add(UrlEntity.CREATOR.createFromParcel(source))
                }

                size = source.readInt()
                val mentions: MutableList<MentionEntity> = mutableListOf()
                for (i in 0..size-1) {
                    mentions.add(MentionEntity.CREATOR.createFromParcel(source))
                }

                return TwitterEntities(hashtags, urls, mentions)
            }

            override fun newArray(size: Int): Array<TwitterEntities?> = arrayOfNulls(size)
        }
    }
}
