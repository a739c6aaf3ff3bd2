/*
 * Carries a single influence level read from JSON, ignoring any other keys, and passes it between
 * Android components as a Parcel that holds just that one int.
 */
package com.nordetia.android.core.cdto.engagement

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Twitter(
  @JsonProperty("influence_level")
  val influenceLevel: Int
) : Parcelable {
  override fun describeContents() = 0
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(influenceLevel)
  }

  class Creator : Parcelable.Creator<Twitter> {
    override fun createFromParcel(parcel: Parcel): Twitter {
      // Reads back the one int written by writeToParcel; any added field must be written and read
      // in the same order.
      return Twitter(parcel.readInt())
    }

    override fun newArray(size: Int): Array<Twitter?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR = Creator()
  }
}
