/*
 * Parcelable approval step read from JSON, where unknown fields are ignored; parceling writes and
 * reads the name and then the number in the same order.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The approval workflow step a post is waiting in.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ApprovalStep(
    @JsonProperty("step_name")
    var stepName: String?,
    @JsonProperty("step_num")
    var stepNum: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null stepName is written as a null string and read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(stepName)
        dest.writeInt(stepNum)
    }

    companion object CREATOR : Parcelable.Creator<ApprovalStep> {
        override fun createFromParcel(parcel: Parcel): ApprovalStep {
            // Reads fields in the order writeToParcel wrote them.
            return ApprovalStep(parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ApprovalStep?> {
            return arrayOfNulls(size)
        }
    }
}
