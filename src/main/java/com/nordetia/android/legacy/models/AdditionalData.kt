/*
 * Wraps one Twitter value so it can be read from the JSON key "twitter" and passed through
 * parcels. The parcel gets no header or flag of its own, only what Twitter itself writes. Reading
 * and writing must therefore stay paired through Twitter's own methods.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.core.cdto.engagement.Twitter

@JsonIgnoreProperties(ignoreUnknown = true)
data class AdditionalData(@param:JsonProperty("twitter") val twitter: Twitter) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // No presence flag is written, which the non-null twitter type allows.
    twitter.writeToParcel(dest, flags)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<AdditionalData> = object : Parcelable.Creator<AdditionalData> {
      override fun createFromParcel(source: Parcel): AdditionalData {
        // Reading is delegated to Twitter's creator, the counterpart of the writeToParcel call
        // above.
        return AdditionalData(Twitter.CREATOR.createFromParcel(source))
      }

      override fun newArray(size: Int): Array<AdditionalData?> {
        return arrayOfNulls(size)
      }
    }
  }
}
