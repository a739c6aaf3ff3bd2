/*
 * Carries text fields of shared content parsed from JSON, any of which may be null, and makes them
 * parcelable so they can pass between Android components.
 */
package com.nordetia.android.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MessageContent(
  @JsonProperty("description") val description: String? = "",
  @JsonProperty("share_media_category") val shareMediaCategory: String? = "",
  @JsonProperty("submitted_url") val submittedUrl: String? = "",
  @JsonProperty("thumbnail_url") val thumbnailUrl: String? = "",
  @JsonProperty("title") val title: String? = ""
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Writes the five strings in constructor order; createFromParcel reads them back in that same
   * order, so both must change together.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(description)
    parcel.writeString(shareMediaCategory)
    parcel.writeString(submittedUrl)
    parcel.writeString(thumbnailUrl)
    parcel.writeString(title)
  }

  class Creator : Parcelable.Creator<MessageContent> {
    override fun createFromParcel(source: Parcel): MessageContent {
      return MessageContent(source.readString(),
          source.readString(),
          source.readString(),
          source.readString(),
          source.readString())
    }

    override fun newArray(p0: Int): Array<MessageContent?> {
      return arrayOfNulls(p0)
    }

  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MessageContent> = Creator()
  }

}
