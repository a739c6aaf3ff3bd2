/*
 * Describes one article with its source, link, image URLs, optional actions and per-network share
 * counts, and flattens it into a Parcel field by field. writeToParcel and the Creator must keep
 * exactly the same order and types, because the parcel carries no field names, so one mismatch
 * shifts every later read.
 */
package com.nordetia.android.legacy.findcontent.common.repository.dto.model

import android.os.Parcel
import android.os.Parcelable

/**
 * represents an article
 */
data class ArticleDTO(
    val id: String,
    val date: Long,
    val description: String,
    val title: String,
    val sourceName: String,
    val url: String,
    val actions: ArticleActionsDTO?,
    val imageUrls: List<String>,
    val facebookShareCount: Long = 0,
    val linkedInShareCount: Long = 0,
    val pinterestShareCount: Long = 0,
    val twitterShareCount: Long = 0,
    val totalShareCount: Long = 0
) : Parcelable {

    override fun describeContents(): kotlin.Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeLong(date)
            writeString(description)
            writeString(title)
            writeString(sourceName)
            writeString(url)
            // A 1 or 0 flag comes before the actions so the reader knows whether to parse them.
            // With 0, nothing else is written for this field.
            if (actions != null) {
                writeInt(1)
                // Written inline rather than with writeParcelable, so the reader calls
                // ArticleActionsDTO.CREATOR directly instead of resolving a class name.
                actions.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            writeStringList(imageUrls)
            writeLong(facebookShareCount)
            writeLong(linkedInShareCount)
            writeLong(pinterestShareCount)
            writeLong(twitterShareCount)
            writeLong(totalShareCount)
        }
    }

    class Creator : Parcelable.Creator<ArticleDTO> {
        override fun createFromParcel(parcel: Parcel): ArticleDTO {
            // Each !! throws if a string or the image list comes back null. writeToParcel only
            // writes these from non-null properties.
            return ArticleDTO(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) ArticleActionsDTO.CREATOR.createFromParcel(parcel) else null,
                parcel.createStringArrayList()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ArticleDTO?> { return arrayOfNulls(size) }

    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
