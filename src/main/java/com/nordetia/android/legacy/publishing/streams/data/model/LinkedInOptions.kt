/*
 * Holds LinkedIn post options that Jackson reads from JSON and that Android passes between
 * components as a Parcelable; unknown JSON keys are dropped. writeToParcel and the private Parcel
 * constructor must handle the same fields in the same order: a presence flag, then the count and
 * each annotation, then the targeting object.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.compose.mention.model.dao.LinkedInAnnotation
import com.nordetia.android.legacy.models.LinkedInTargeting

@JsonIgnoreProperties(ignoreUnknown = true)
data class LinkedInOptions(
    @JsonProperty(value = "li_annotations")
    var liAnnotations: List<LinkedInAnnotation?>?,
    @JsonProperty(value = "linkedin_targeting_complete")
    var linkedinTargetingComplete: LinkedInTargeting?,
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LinkedInOptions> = object : Parcelable.Creator<LinkedInOptions> {
      override fun createFromParcel(source: Parcel) = LinkedInOptions(source)

      override fun newArray(size: Int): Array<LinkedInOptions?> = arrayOfNulls(size)
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A leading 0/1 flag marks whether the annotation list is present
    if (liAnnotations == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // The reading constructor uses this count as its loop bound, so it must be written before
      // the elements.
      dest.writeInt(liAnnotations!!.size)
      liAnnotations!!.forEach { dest.writeSerializable(it) }
    }
    // This is written whatever the flag says, so the reader always reads it last.
    dest.writeSerializable(this.linkedinTargetingComplete)
  }

  private constructor(`in`: Parcel) : this(
    if (`in`.readInt() == 0) {
      // A 0 flag gives back null, not an empty list, so null and empty stay distinct after a round
      // trip.
      null
    } else {
      (0 until `in`.readInt()).mapTo(ArrayList<LinkedInAnnotation?>(),
        { `in`.readSerializable() as LinkedInAnnotation? })
    },
    `in`.readSerializable() as LinkedInTargeting?,
  )
}
