/*
 * Holds an attachment's type and an optional media list, which Jackson builds from "type" and
 * "media". The parcel layout is the type string, then a presence flag, then, when the list is
 * present, its count followed by each MediaCDTO in order. CREATOR reads back this same layout.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AttachmentCDTO(@param:JsonProperty("type") var type: String,
                          @param:JsonProperty("media") var media: List<MediaCDTO>?)
  : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(type)
    // A null list writes only 0, while an empty list writes 1 and then a count of 0, so the two
    // cases stay distinct after a round trip.
    if (media == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(media!!.size)
      // The loop variable shadows the property. Each element writes its own fields inline, right
      // after the count.
      for (media in media!!) {
        media.writeToParcel(dest, flags)
      }
    }
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<AttachmentCDTO> = object : Parcelable.Creator<AttachmentCDTO> {
      override fun createFromParcel(source: Parcel): AttachmentCDTO {
        // The `!!` throws if the parcel holds a null string at this position.
        val type = source.readString()!!
        val media: MutableList<MediaCDTO>?
        if (source.readInt() == 0) {
          media = null
        } else {
          val mediaSize = source.readInt()
          media = ArrayList(mediaSize)
          // The range is empty when mediaSize is 0. A count of 2 reads two MediaCDTO values in the
          // order they were written.
          for (i in 0..mediaSize -1) {
            media.add(MediaCDTO.CREATOR.createFromParcel(source))
          }
        }
        return AttachmentCDTO(type, media)
      }

      override fun newArray(size: Int): Array<AttachmentCDTO?> {
        return arrayOfNulls(size)
      }
    }
  }
}
