/*
 * Holds one approval record read from JSON, with unknown keys ignored, and lets it travel between
 * Android components as a Parcel. writeToParcel and createFromParcel must keep the same field
 * order, and every nullable field except the work name is preceded by an int presence flag, 1 or
 * 0.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class HydratedLegacyApproval(
    @JsonProperty("approval_object") var approvalObject: HydratedApprovalObject?,
    @JsonProperty("apr_work_id") var aprWorkId: Int?,
    @JsonProperty("apr_work_name") var aprWorkName: String?,
    @JsonProperty("apr_work_state") var aprWorkState: ApprovalWorkflowState?
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    if (approvalObject == null) {
      writeInt(0)
    } else {
      writeInt(1)
      approvalObject!!.writeToParcel(this, flags)
    }
    if (aprWorkId == null) {
      writeInt(0)
    } else {
      writeInt(1)
      // An id of 7 is written as the ints 1 then 7, while a null id is written as a single 0.
      writeInt(aprWorkId!!)
    }
    writeString(aprWorkName)
    if (aprWorkState == null) {
      writeInt(0)
    } else {
      writeInt(1)
      // The state is stored by its enum name, and on reading valueOf throws if that name matches
      // no constant.
      writeString(aprWorkState!!.name)
    }
  }

  companion object CREATOR : Parcelable.Creator<HydratedLegacyApproval> {
    override fun createFromParcel(parcel: Parcel): HydratedLegacyApproval {
      // Kotlin evaluates the arguments left to right, so each flag is read just before its value,
      // in the order they were written.
      return HydratedLegacyApproval(
        if (parcel.readInt() == 0) null else HydratedApprovalObject.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) ApprovalWorkflowState.valueOf(parcel.readString()!!) else null
      )
    }

    override fun newArray(size: Int): Array<HydratedLegacyApproval?> {
      return arrayOfNulls(size)
    }
  }
}
