/*
 * Carries the YouTube options stored for a post, mapped from JSON by Jackson with unknown keys
 * ignored, and passed between Android components as a Parcelable. Each nullable field is written
 * as a presence int, 0 for null and 1 otherwise, followed by its value only when present.
 * createFromParcel reads in exactly the order writeToParcel writes, so adding or moving a field
 * means changing both.
 */
package com.nordetia.android.legacy.compose.media.settings.domain

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.LinkedHashSet

@JsonIgnoreProperties(ignoreUnknown = true)
data class YouTubeOptionsApiResponse(
    @JsonProperty("youtube_tags") val youtube_tags: LinkedHashSet<String>?,
    @JsonProperty("category") val category: CategoryApiResponse?,
    @JsonProperty("playlist") val playlist: PlaylistApiResponse?,
    @JsonProperty("privacy_status") val privacy_status: String?,
    @JsonProperty("license") val license: String?,
    @JsonProperty("made_for_kids") val audience: Boolean?,
    @JsonProperty("age_restricted") val age_restricted: Boolean?,
    @JsonProperty("embeddable") val embeddable: Boolean?,
    @JsonProperty("notify_subscribers") val notify_subscribers: Boolean?,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Written order: tags, category, playlist, privacy status, license, then the four flags. For
     * example, no tags, no category, a playlist, and audience false start with 0, 0, 1, the
     * playlist fields, and later write 1, 0 for audience.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (youtube_tags == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The count goes before the strings so the reader knows how many to read back.
            writeInt(youtube_tags.size)
            youtube_tags.forEach(::writeString)
        }

        if (category == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The nested object writes its own fields into the same parcel right after its
            // presence flag.
            category.writeToParcel(this, flags)
        }

        if (playlist == null) {
            writeInt(0)
        } else {
            writeInt(1)
            playlist.writeToParcel(this, flags)
        }

        // Plain strings need no presence flag because writeString and readString carry null
        // themselves.
        writeString(privacy_status)
        writeString(license)

        if (audience == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Booleans go in as 1 or 0, and the reader treats any non-zero value as true.
            writeInt(if (audience) 1 else 0)
        }
        if (age_restricted == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (age_restricted) 1 else 0)
        }
        if (embeddable == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (embeddable) 1 else 0)
        }
        if (notify_subscribers == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (notify_subscribers) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<YouTubeOptionsApiResponse> {
        /**
         * Generics are erased at runtime, so the cast of the tags set only silences the compiler
         * and checks nothing.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) = YouTubeOptionsApiResponse(
            youtube_tags = if (parcel.readInt() == 0) null else {
                // The stored count also serves as the set's initial capacity.
                val size = parcel.readInt()
                // Entries are taken as read from the parcel, null included
                LinkedHashSet<String?>(size).apply {
                    repeat(size) {
                        add(parcel.readString())
                    }
                } as LinkedHashSet<String>
            },
            category = if (parcel.readInt() == 0) null else {
                // Must consume exactly what CategoryApiResponse.writeToParcel wrote, or every
                // later field is read from the wrong position.
                CategoryApiResponse.CREATOR.createFromParcel(parcel)
            },
            playlist = if (parcel.readInt() == 0) null else {
                PlaylistApiResponse.createFromParcel(parcel)
            },
            privacy_status = parcel.readString(),
            license = parcel.readString(),
            audience = if (parcel.readInt() == 0) null else {
                parcel.readInt() != 0
            },
            age_restricted = if (parcel.readInt() == 0) null else {
                parcel.readInt() != 0
            },
            embeddable = if (parcel.readInt() == 0) null else {
                parcel.readInt() != 0
            },
            notify_subscribers = if (parcel.readInt() == 0) null else {
                parcel.readInt() != 0
            },
        )

        override fun newArray(size: Int) = arrayOfNulls<YouTubeOptionsApiResponse>(size)
    }
}
