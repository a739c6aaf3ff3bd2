/*
 * Carries the YouTube settings read from the API and lets them pass between Android components as
 * a Parcelable. Jackson fills the fields from the annotated JSON keys, such as made_for_kids into
 * audience, and ignores unknown keys. writeToParcel flattens the object and
 * CREATOR.createFromParcel rebuilds it. A Parcel holds no field names, so both sides must handle
 * the same fields in the same order, and a new field has to be added to both.
 */
package com.nordetia.android.compose.media.settings.domain

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class YouTubeOptionsApiResponse(
    @JsonProperty("youtube_tags")
    val youtube_tags: LinkedHashSet<String>?,
    @JsonProperty("category")
    val category: CategoryApiResponse?,
    @JsonProperty("playlist")
    val playlist: PlaylistApiResponse?,
    @JsonProperty("privacy_status")
    val privacy_status: String?,
    @JsonProperty("license")
    val license: String?,
    @JsonProperty("made_for_kids")
    val audience: Boolean?,
    @JsonProperty("age_restricted")
    val age_restricted: Boolean?,
    @JsonProperty("embeddable")
    val embeddable: Boolean?,
    @JsonProperty("notify_subscribers")
    val notify_subscribers: Boolean?
) :
    Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    /**
     * Each nullable set, object or Boolean gets a presence int and then a value only when present.
     * A false audience writes 1 then 0, and a null audience writes a single 0. The two strings go
     * straight to writeString, which accepts null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (youtube_tags != null) {
            dest.writeInt(1)
            // The reader uses the count to know how many strings follow; LinkedHashSet iterates in
            // insertion order, so the tag order survives.
            dest.writeInt(youtube_tags.size)
            for (tag in youtube_tags) {
                dest.writeString(tag)
            }
        } else {
            dest.writeInt(0)
        }

        if (category != null) {
            dest.writeInt(1)
            // Category writes its fields inline after the flag, so its CREATOR must consume
            // exactly those values before the playlist flag is read.
            category.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        if (playlist != null) {
            dest.writeInt(1)
            playlist.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(privacy_status)

        dest.writeString(license)

        if (audience != null) {
            dest.writeInt(1)
            dest.writeInt(if (audience) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        if (age_restricted != null) {
            dest.writeInt(1)
            dest.writeInt(if (age_restricted) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        if (embeddable != null) {
            dest.writeInt(1)
            dest.writeInt(if (embeddable) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        if (notify_subscribers != null) {
            dest.writeInt(1)
            dest.writeInt(if (notify_subscribers) 1 else 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YouTubeOptionsApiResponse> =
            object : Parcelable.Creator<YouTubeOptionsApiResponse> {
                override fun createFromParcel(source: Parcel): YouTubeOptionsApiResponse {
                    //YouTubeTags
                    val youtube_tags: LinkedHashSet<String>? = if (source.readInt() != 0) {
                        val size = source.readInt()
                        // The set is presized to the written count, and a count of 0 gives an
                        // empty set, not null.
                        val returnSet = LinkedHashSet<String>(size)
                        var remainingItems = size
                        while (remainingItems != 0) {
                            returnSet.add(source.readString())
                            remainingItems--
                        }

                        returnSet
                    } else {
                        null
                    }

                    //Category
                    val category: CategoryApiResponse? = if (source.readInt() != 0) {
                        CategoryApiResponse.CREATOR.createFromParcel(source)
                    } else {
                        null
                    }

                    //Playlist
                    val playlist: PlaylistApiResponse? = if (source.readInt() != 0) {
                        PlaylistApiResponse.CREATOR.createFromParcel(source)
                    } else {
                        null
                    }

                    // Named arguments run in the order written, so privacy_status, license and the
                    // four flag-and-value Booleans are read in their write order; reordering these
                    // lines would misalign every later read.
                    return YouTubeOptionsApiResponse(
                        youtube_tags = youtube_tags,
                        category = category,
                        playlist = playlist,
                        privacy_status = source.readString(),
                        license = source.readString(),
                        audience = if (source.readInt() != 0) source.readInt() != 0 else null,
                        age_restricted = if (source.readInt() != 0) source.readInt() != 0 else null,
                        embeddable = if (source.readInt() != 0) source.readInt() != 0 else null,
                        notify_subscribers = if (source.readInt() != 0) source.readInt() != 0 else null
                    )
                }

                override fun newArray(size: Int): Array<YouTubeOptionsApiResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
