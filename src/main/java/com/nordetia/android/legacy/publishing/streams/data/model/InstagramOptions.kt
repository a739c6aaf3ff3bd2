/*
 * Holds the Instagram options of a post: Jackson maps it from snake_case JSON keys and skips
 * unknown keys, and Android passes it between components as a Parcel. writeToParcel and
 * CREATOR.createFromParcel must agree field by field, because the reader takes values back in
 * exactly the order the writer emits them. Nested values such as the link-in-bio options, tags,
 * location and reel options are written by their own writeToParcel and read by their own creators,
 * so a change to any nested layout also affects the layout of this parcel.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.publishing.instagramoption.api.ReelOptions

@JsonIgnoreProperties(ignoreUnknown = true)
data class InstagramOptions(
    @JsonProperty("link_in_bio")
    var linkInBio: LinkInBioOptions?,
    @JsonProperty("ig_first_comment")
    var igFirstComment: String?,
    @JsonProperty("ig_photo_tags")
    var igPhotoTags: List<InstagramUserTag>?,
    @JsonProperty("ig_location")
    var igLocation: Location?,
    @JsonProperty("product_tags")
    var productTags: List<InstagramProductTag>?,
    @JsonProperty("reel_options")
    var reelOptions: ReelOptions?
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable field is preceded by a presence flag (0 = null, 1 = present)
        if (linkInBio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            linkInBio?.writeToParcel(parcel, flags)
        }

        // No presence flag is needed here, because Parcel.writeString encodes null itself and
        // readString gives it back, so createFromParcel reads it with a bare readString.
        parcel.writeString(igFirstComment)

        if (igPhotoTags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Each list is written as the flag, then the count, then each element; for example,
            // two tags give 1, 2, tag, tag, while an empty list gives 1, 0 and comes back as an
            // empty list, not null.
            parcel.writeInt(igPhotoTags?.size ?: 0)
            igPhotoTags?.forEach { tag ->
                tag.writeToParcel(parcel, flags)
            }
        }

        // This writes the same flag layout as the if/else branches, using let/run; run fires only
        // when igLocation is null, because the let block returns the non-null Unit from
        // writeToParcel.
        igLocation?.let { location ->
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }

        if (productTags == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(productTags?.size?: 0)
            productTags?.forEach { tag ->
                tag.writeToParcel(parcel, flags)
            }
        }

        if (reelOptions == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            reelOptions?.writeToParcel(parcel, flags)
        }
    }

    /**
     * Reads must follow the order of writeToParcel exactly: one misplaced read shifts every later
     * value and misreads the rest of the parcel.
     */
    companion object CREATOR : Parcelable.Creator<InstagramOptions> {
        override fun createFromParcel(parcel: Parcel): InstagramOptions {
            val linkInBio = if (parcel.readInt() == 0) {
                null
            } else {
                // parcelableCreator looks up the Creator of LinkInBioOptions by type, and that
                // Creator reads the nested fields its writeToParcel wrote.
                parcelableCreator<LinkInBioOptions>().createFromParcel(parcel)
            }

            val igFirstComment = parcel.readString()

            val igPhotoTags = if (parcel.readInt() == 0) {
                null
            } else {
                val tagCount = parcel.readInt()
                // The count comes right after the presence flag, so it must be read before any
                // tag; it also sets the list's initial capacity.
                ArrayList<InstagramUserTag>(tagCount).apply {
                    repeat(tagCount) {
                        add(InstagramUserTag.createFromParcel(parcel))
                    }
                }
            }

            val igLocation = if(parcel.readInt() == 0){
                null
            }else{
                Location.CREATOR.createFromParcel(parcel)
            }

            val productTags = if (parcel.readInt() == 0) {
                null
            } else {
                val tagCount = parcel.readInt()
                ArrayList<InstagramProductTag>(tagCount).apply {
                    repeat(tagCount) {
                        add(InstagramProductTag.createFromParcel(parcel))
                    }
                }
            }

            val reelOptions = if(parcel.readInt() == 0){
                null
            }else{
                // This is the imported ReelOptions type, not InstagramReelOptions, so its CREATOR
                // must match the writeToParcel called for reelOptions.
                ReelOptions.CREATOR.createFromParcel(parcel)
            }

            return InstagramOptions(linkInBio, igFirstComment, igPhotoTags, igLocation, productTags, reelOptions)
        }

        override fun newArray(size: Int): Array<InstagramOptions?> {
            return arrayOfNulls(size)
        }
    }
}
