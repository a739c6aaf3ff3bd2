/*
 * ApprovalData holds the flattened approval state and can be passed between Android components
 * through a Parcel. Its constructor values go out through writeToParcel and come back through
 * CREATOR. The approver list is a separate collection that can only be appended to, and it is kept
 * only in memory.
 */
package com.nordetia.android.publishing.approval.repository.domain

import android.os.Parcel
import android.os.Parcelable
import com.nordetia.android.models.SproutUser

data class ApprovalData(val id: Int = -1, val workflowName: String = "", val stepsCount: Int = -1,
                        val stepName: String = "", val currentStepNumber: Int = -1,
                        val requiredApproversCount: Int = -1, val approvedCount: Int = -1)
    : Parcelable {

    /**
     * This list is declared outside the constructor, so the data class's equals, hashCode,
     * toString and copy all ignore it, and a copy rebuilt from a Parcel starts with an empty list.
     */
    private val approverList: MutableList<SproutUser> = mutableListOf()

    // Appends to the existing approvers instead of replacing them
    @Deprecated("It is used to support old message approval that requires approvers - replaced with workflows")
    fun setApprovers(value: List<SproutUser>) {
        approverList.addAll(value)
    }

    @Deprecated("It is used to support old message approval that requires approvers - replaced with workflows")
    fun getApprovers(): List<SproutUser> {
        return approverList
    }

    @Deprecated("Replaced with workflows")
    fun getApproverIds(): List<Int> {
        return approverList.map { user -> user.id }
    }

    /**
     * Step 3 with stepsCount 3 gives true. An instance built from the defaults also gives true,
     * because both numbers are -1.
     */
    fun isLastStep(): Boolean {
        return currentStepNumber == stepsCount
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the exact order createFromParcel reads them back, so changing one side
     * alone shifts every value after the change.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(workflowName)
        parcel.writeInt(stepsCount)
        parcel.writeString(stepName)
        parcel.writeInt(currentStepNumber)
        parcel.writeInt(requiredApproversCount)
        parcel.writeInt(approvedCount)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApprovalData> {
            override fun createFromParcel(`in`: Parcel): ApprovalData {
                return ApprovalData(
                        `in`.readInt(),
                        `in`.readString()!!,
                        `in`.readInt(),
                        `in`.readString()!!,
                        `in`.readInt(),
                        `in`.readInt(),
                        `in`.readInt()
                )
            }

            override fun newArray(size: Int): Array<out ApprovalData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
