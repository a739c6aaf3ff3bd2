/*
 * Holds the state of an approval workflow, including its current step and the users who may
 * approve at that step, as read from JSON by Jackson with unknown keys ignored. writeToParcel
 * flattens every field in declaration order, writing each list as a count followed by its
 * elements. createFromParcel reads the fields back in exactly that order before calling the
 * constructor. The nested ApprovalStep writes its own fields into the same parcel, and approvers
 * travel as Java-serialized SproutUser objects.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.models.SproutUser

@JsonIgnoreProperties(ignoreUnknown = true)
data class HydratedApprovalObject(
    @JsonProperty("workflow_name")
    var workflowName: String,
    @JsonProperty("workflow_scope")
    var workflowScope: Int,
    @JsonProperty("num_required_approvers")
    var numRequiredApprovers: Int,
    @JsonProperty("object_id")
    var objectId: Int,
    @JsonProperty("subject_id")
    var subjectId: Int,
    @JsonProperty("approver_ids")
    var approverIds: List<Int>,
    @JsonProperty("steps_in_workflow")
    var stepsInWorkflow: Int,
    @JsonProperty("apr_work_id")
    var aprWorkId: Int,
    @JsonProperty("skip_enabled")
    var skipEnabled: Boolean,
    @JsonProperty("step_name")
    var stepName: String,
    @JsonProperty("step_num")
    var stepNum: Int,
    @JsonProperty("current_step")
    var currentStep: ApprovalStep,
    @JsonProperty("current_step_approvers")
    var currentStepApprovers: List<SproutUser>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(workflowName)
        dest.writeInt(workflowScope)
        dest.writeInt(numRequiredApprovers)
        dest.writeInt(objectId)
        dest.writeInt(subjectId)

        // The size prefix tells createFromParcel how many ints follow; an empty list writes just
        // 0.
        dest.writeInt(approverIds.size)
        approverIds.forEach {
            dest.writeInt(it)
        }
        dest.writeInt(stepsInWorkflow)
        dest.writeInt(aprWorkId)
        // The boolean travels as an int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        dest.writeInt(if (skipEnabled) 1 else 0)
        dest.writeString(stepName)
        dest.writeInt(stepNum)
        // ApprovalStep's fields are written inline with no marker or length, so
        // ApprovalStep.CREATOR must read exactly what this writes for the later fields to line up.
        currentStep.writeToParcel(dest, flags)

        dest.writeInt(currentStepApprovers.size)
        currentStepApprovers.forEach {
            // Each approver is written with Java serialization, so the reader casts the result
            // back to SproutUser.
            dest.writeSerializable(it)
        }
    }

    companion object CREATOR : Parcelable.Creator<HydratedApprovalObject> {
        override fun createFromParcel(parcel: Parcel): HydratedApprovalObject {
            val workflowName = parcel.readString()!!
            val workflowScope = parcel.readInt()
            val numRequiredApprovers = parcel.readInt()
            val objectId = parcel.readInt()
            val subjectId = parcel.readInt()
            val expectedSize1 = parcel.readInt()
            val approverIds = mutableListOf<Int>()

            for(i in 0 until expectedSize1) {
                approverIds.add(parcel.readInt())
            }

            val stepsInWorkflow = parcel.readInt()
            val aprWorkId = parcel.readInt()
            val skipEnabledInt = parcel.readInt()
            val skipEnabled = skipEnabledInt != 0
            val stepName = parcel.readString()!!
            val stepNum = parcel.readInt()
            // Reads ApprovalStep from the current parcel position, after stepNum and before the
            // approver count, mirroring the write order.
            val currentStep = ApprovalStep.CREATOR.createFromParcel(parcel)
            val expectedSize2 = parcel.readInt()
            val currentStepApprovers = mutableListOf<SproutUser>()

            for (i in 0 until expectedSize2) {
                // A null result makes this non-null cast throw.
                currentStepApprovers.add(parcel.readSerializable() as SproutUser)
            }

            return HydratedApprovalObject(
                workflowName,
                workflowScope,
                numRequiredApprovers,
                objectId,
                subjectId,
                approverIds,
                stepsInWorkflow,
                aprWorkId,
                skipEnabled,
                stepName,
                stepNum,
                currentStep,
                currentStepApprovers
            )
        }

        override fun newArray(size: Int): Array<HydratedApprovalObject?> {
            return arrayOfNulls(size)
        }
    }
}
