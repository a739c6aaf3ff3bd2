package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Represents a collection of media attachments (images and videos).
 *
 * This Data class serves as a container for lists of ImageData and VideoData objects,
 * implementing Parcelable so it can be passed between Android components.
 * The JsonIgnoreProperties annotation prevents deserialization errors when the JSON
 * contains fields that don't map to properties in this class.
 *
 * @property images List of ImageData objects representing image attachments, if present
 * @property videos List of VideoData objects representing video attachments, if present
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MediaAttachments(
   @JsonProperty("images") val images: List<ImageData>? = null,
   @JsonProperty("videos") val videos: List<VideoData>? = null
) : Parcelable {

    /**
     * Checks if the attachment contains any images.
     *
     * @return true if this attachment has at least one image, false otherwise
     */
    fun hasImages(): Boolean = !images.isNullOrEmpty()

    /**
     * Checks if the attachment contains any videos.
     *
     * @return true if this attachment has at least one video, false otherwise
     */
    fun hasVideos(): Boolean = !videos.isNullOrEmpty()

    /**
     * Describes the kinds of special objects contained in this Parcelable instance.
     *
     * @return A bitmask indicating the set of special object types marshalled by this Parcelable
     */
    override fun describeContents(): Int = 0

    /**
     * Writes this MediaAttachments object to a parcel.
     *
     * This method serializes the images and videos lists into the parcel:
     * 1. For each list, writes a flag indicating whether it's null
     * 2. If not null, writes the size of the list
     * 3. For images, writes each ImageData object
     * 4. For videos, writes each VideoData using Java serialization
     *
     * @param dest The Parcel in which the object should be written
     * @param flags Additional flags about how the object should be written
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Every list is written as a presence flag (1 or 0), then its size, then its items.
        // createFromParcel reads back in exactly this order, so the two methods must change
        // together.
        images?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            // Images are written inline through ImageData's own writeToParcel. They are read back
            // with ImageData.CREATOR, which must consume exactly the bytes written here.
            it.forEach { image -> image.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)

        // The videos block must follow the images block. The reader has no markers and relies on
        // position alone.
        videos?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            // Videos go through Java serialization, not Parcelable, so VideoData must stay
            // Serializable. Each item is read back with readSerializable and a cast.
            it.forEach { video -> dest.writeSerializable(video) }
        } ?: dest.writeInt(0)
    }

    /**
     * CREATOR implementation for reconstructing MediaAttachments from a Parcel.
     * This is used by the Android framework to create instances of this class
     * when unparcelling data from an Intent, Bundle, or other Parcel source.
     */
    companion object CREATOR : Parcelable.Creator<MediaAttachments> {
        /**
         * Creates a new MediaAttachments instance from a Parcel.
         *
         * Reconstructs the images and videos lists from their serialized form.
         * For each list, first reads a flag indicating if it's null, then if not null,
         * reads its size and deserializes each item.
         *
         * @param parcel The Parcel containing the serialized MediaAttachments
         * @return A new MediaAttachments instance with deserialized lists
         */
        override fun createFromParcel(parcel: Parcel): MediaAttachments {
            // A flag of 0 means the list was null. An empty list writes 1 and then a size of 0,
            // and comes back as an empty list, so null and empty both survive the round trip.
            val images = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                (0 until size).map { ImageData.CREATOR.createFromParcel(parcel) }.toCollection(ArrayList())
            }

            // Any flag other than 0 counts as present, so a misaligned read here turns a stray
            // value into a size.
            val videos = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                (0 until size).map { parcel.readSerializable() as VideoData }.toCollection(ArrayList())
            }

            // The restored lists are ArrayLists built here, whatever list type the sender held.
            return MediaAttachments(images, videos)
        }

        /**
         * Creates a new array of MediaAttachments with specified size.
         * This method is typically called by the Android framework when
         * reconstructing arrays of parcelled objects.
         *
         * @param size The size of the array to create
         * @return An array of MediaAttachments with the specified size, filled with null values
         */
        override fun newArray(size: Int): Array<MediaAttachments?> = arrayOfNulls(size)
    }
}
