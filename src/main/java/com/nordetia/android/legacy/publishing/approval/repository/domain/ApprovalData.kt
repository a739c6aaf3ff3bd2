/*
 * Flat, parcelable view of an approval workflow's progress, built by ApprovalDataApiResponseMapper
 * or by Jackson, with -1 and empty-string defaults for absent fields. writeToParcel and Creator
 * must keep the same seven fields in the same order, since values are read back by position
 * straight into the constructor. The deprecated approvers list is not written to the parcel, so it
 * is empty after a round trip.
 */
package com.nordetia.android.legacy.publishing.approval.repository.domain

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.models.SproutUser

data class ApprovalData(
    @JsonProperty("id") val id: Int = -1,
    @JsonProperty("workflow_name") val workflowName: String = "",
    @JsonProperty("step_num") val stepsCount: Int = -1,
    @JsonProperty("step_name") val stepName: String = "",
    @JsonProperty("current_step") val currentStepNumber: Int = -1,
    @JsonProperty("num_required_approvers") val requiredApproversCount: Int = -1,
    @JsonProperty("apr_work_id") val approvedCount: Int = -1
) : Parcelable {

    /**
     * @deprecated It is used to support old message approval that requires approvers - replaced with workflows
     */
    @Deprecated("It is used to support old message approval that requires approvers - replaced with workflows")
    var approvers: List<SproutUser> = mutableListOf()
        // Assigning appends to the existing list instead of replacing it
        set(value) {
            (field as MutableList<SproutUser>).addAll(value)
        }

    @Deprecated("Replaced with workflows")
    fun getApproverIds(): List<Int> {
        // Ids follow the order of approvers, so users appended twice through the setter appear
        // twice here.
        return approvers.map(SproutUser::id)
    }

    fun isLastStep(): Boolean {
        // True when the current step number equals the step count, e.g. step 3 of 3; with both
        // left at the default -1 it is also true.
        return currentStepNumber == stepsCount
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(workflowName)
        dest.writeInt(stepsCount)
        dest.writeString(stepName)
        dest.writeInt(currentStepNumber)
        dest.writeInt(requiredApproversCount)
        dest.writeInt(approvedCount)
    }

    class Creator : Parcelable.Creator<ApprovalData?> {
        /**
         * Reads values in exactly the order writeToParcel writes them; moving any one shifts every
         * later field.
         */
        override fun createFromParcel(parcel: Parcel) = ApprovalData(
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<ApprovalData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ApprovalData?> = Creator()
    }

}
