/*
 * Describes a video parsed from JSON: an optional duration in milliseconds, a list of variants and
 * an optional aspect-ratio list, and carries it through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must stay mirror images. Each nullable field is preceded by a 1/0
 * presence int and each list by its size. Variants are written inline by VideoInfoVariant's own
 * writer and read back by its CREATOR. getSmallestVideo picks the variant with the lowest known
 * bitrate.
 */
package com.nordetia.android.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class VideoInfo(

    @param:JsonProperty("duration_millis")
    val duration: Long? = null,

    @param:JsonProperty("variants")
    val variants: List<VideoInfoVariant> = emptyList(),

    @param:JsonProperty("aspect_ratio")
    val aspectRatio: List<Int>? = emptyList()

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (duration != null) {
            // The presence flag 1 is written before the value; the reader checks this int before
            // reading a long, so this order must match createFromParcel.
            parcel.writeInt(1)
            parcel.writeLong(this.duration)
        } else {
            parcel.writeInt(0)
        }
        // The count goes first so the reader knows how many variant records follow; each record's
        // layout is set by VideoInfoVariant.
        parcel.writeInt(this.variants.size)
        for (variant in variants) {
            variant.writeToParcel(parcel, 0)
        }
        if (aspectRatio != null) {
            parcel.writeInt(1)
            parcel.writeInt(aspectRatio.size)
            aspectRatio.forEach { ratioValue ->
                parcel.writeInt(ratioValue)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    fun getSmallestVideo() : VideoInfoVariant? {
        // Variants with a null bitrate are skipped; for example, bitrates null, 800 and 300 give
        // the 300 variant, and on a tie the earliest one is kept.
        val variantsWithBitrate = variants.filter { it.bitrate != null }
        return if (variantsWithBitrate.isEmpty()) {
            null
        } else {
            var smallestVideo = variantsWithBitrate.first()
            variantsWithBitrate.forEach {
                val bitrate = it.bitrate
                val smallestBitrate = smallestVideo.bitrate
                if (bitrate != null && smallestBitrate != null && bitrate < smallestBitrate) smallestVideo = it
            }
            smallestVideo
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoInfo> = object : Parcelable.Creator<VideoInfo> {
            override fun createFromParcel(source: Parcel): VideoInfo {
                val duration: Long?
                val hasDuration = source.readInt()
                if (hasDuration != 0) {
                    duration = source.readLong()
                } else {
                    duration = null
                }

                val variantsSize = source.readInt()
                val variants = arrayListOf<VideoInfoVariant>()
                // downTo(1) runs variantsSize times, so a size of zero or less reads no variants.
                for (i in variantsSize.downTo(1)) {
                    val newVariant = VideoInfoVariant.CREATOR.createFromParcel(source)
                    variants.add(newVariant)
                }

                val aspectRatio: ArrayList<Int>?
                val hasAspectRatio = source.readInt()
                if (hasAspectRatio != 0) {
                    val aspectRatioSize = source.readInt()
                    aspectRatio = arrayListOf()
                    for (i in aspectRatioSize.downTo(1)) {
                        aspectRatio.add(source.readInt())
                    }
                } else {
                    aspectRatio = null
                }
                return VideoInfo(duration, variants, aspectRatio)
            }

            override fun newArray(size: Int): Array<VideoInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
