/*
 * Describes a video's duration, its encoding variants and its aspect ratio, read from JSON and
 * passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the same fields in the same order: a 0/1 presence flag before each nullable value
 * and a count before each list. Each variant is written and read in VideoInfoVariant's own parcel
 * format.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class VideoInfo(
  @JsonProperty("duration_millis") val duration: Long? = null,
  @JsonProperty("variants") val variants: List<VideoInfoVariant> = emptyList(),
    @JsonProperty("aspect_ratio") val aspectRatio: List<Int>? = emptyList()
) : Parcelable {
  /**
   * Returns the lowest-bitrate variant and skips variants without a bitrate. It is null when no
   * variant has a bitrate, and it is recomputed on each access.
   */
  val smallestVideo: VideoInfoVariant?
    get() = variants.filter { it.bitrate != null }.minByOrNull { it.bitrate!! }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A null duration writes only the flag: null gives [0], and 5000 gives [1, 5000].
    if (duration == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeLong(duration)
    }
    dest.writeInt(variants.size)
    for (i in variants) {
      i.writeToParcel(dest, flags)
    }
    // A null ratio writes only flag 0, so it reads back as null instead of an empty list.
    if (aspectRatio == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(aspectRatio.size)
      for (i in aspectRatio) {
        dest.writeInt(i)
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<VideoInfo> = object : Parcelable.Creator<VideoInfo> {
      override fun createFromParcel(parcel: Parcel): VideoInfo {
        val duration = if (parcel.readInt() == 0) null else parcel.readLong()

        val variants = mutableListOf<VideoInfoVariant>()
        val size = parcel.readInt()
        repeat(size) {
          variants.add(VideoInfoVariant.CREATOR.createFromParcel(parcel))
        }

        val aspectRatio = if (parcel.readInt() == 0) null else {
          val list = mutableListOf<Int>()
          val size = parcel.readInt()
          repeat(size) {
            list.add(parcel.readInt())
          }
          list
        }

        return VideoInfo(duration, variants, aspectRatio)
      }

      override fun newArray(size: Int): Array<VideoInfo?> = arrayOfNulls(size)
    }
  }
}
