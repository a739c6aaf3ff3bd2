/*
 * Holds one publishing message and hand-writes its Android Parcelable form so it can travel
 * between components. writeToParcel and Creator.createFromParcel must handle fields in exactly the
 * same order. Nullable fields are preceded by a 0/1 presence flag, and lists and maps by their
 * size. Profile follows the same pattern for its own fields and is also Jackson-annotated for JSON
 * mapping, where unknown properties are skipped. The CREATOR companion fields are how the
 * framework finds each creator.
 */
package com.nordetia.android.legacy.publishing.repository.domain

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.models.SproutUser
import com.nordetia.android.legacy.publishing.approval.messagedetail.repository.domain.RejectDetails
import com.nordetia.android.legacy.publishing.approval.repository.domain.ApprovalData
import com.nordetia.android.legacy.publishing.approval.workflow.repository.domain.WorkflowState
import java.io.Serializable

data class PublishingMessage(
    val version: String? = null,

    val key: Long = -1,

    val type: String = "",

    val format: Format = Format.PUBPOST,

    val sendTime: Long? = null,

    val workflowState: WorkflowState? = null,

    val approvalData: ApprovalData? = null,

    val createdEpoch: Long = -1,

    val createdBy: SproutUser? = null,

    val tagIds: List<Int> = emptyList(),

    val groupId: Int? = null,

    val profiles: List<Profile> = emptyList(),

    val actions: Map<ActionType, PublishingAction> = emptyMap(),

    val rejectDetails: RejectDetails? = null,

    var details: MessageDetails? = null,

    var isEnabled: Boolean = true,

    val isApprovalStream: Boolean = false
) : Parcelable {

    //region Methods

    fun isPending(): Boolean {
        // A null state or any state other than these three counts as not pending.
        return workflowState == WorkflowState.IN_WORKFLOW
                || workflowState == WorkflowState.REJECTED
                || workflowState == WorkflowState.EXPIRED
    }

    //endregion

    //region Auxiliary Properties

    val customerProfileId: Int
        get() = profiles[0].customerProfileId

    /**
     * Keeps profile order and yields an empty list when there are no profiles, whereas the
     * single-id property above indexes element 0 and so needs at least one profile.
     */
    val customerProfileIds: List<Int>
        get() = profiles.map { it.customerProfileId }

    //endregion

    //region Parcelable Implementation

    override fun describeContents() = 0

    /**
     * Every write here has a matching read in Creator.createFromParcel at the same position, so
     * adding, removing or reordering a field means changing both sides together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(version)
        dest.writeLong(key)
        dest.writeString(type)
        // Written by name and read back with Format.valueOf, so the name must still match a
        // constant when read or the read throws.
        dest.writeString(format.name)

        // Presence flag: 0 alone for null, or 1 followed by the value. For example, sendTime 1700
        // writes 1, then 1700.
        if (sendTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(sendTime)
        }

        if (workflowState == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(workflowState.name)
        }

        if (approvalData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // ApprovalData writes its fields inline with no class name, so the reader must call
            // ApprovalData.CREATOR directly.
            approvalData.writeToParcel(dest, flags)
        }

        dest.writeLong(createdEpoch)
        // Java serialization encodes null itself, so no presence flag is needed here.
        dest.writeSerializable(createdBy)
        // Size first, then each value. For example, tags [3, 7] write 2, 3, 7.
        dest.writeInt(tagIds.size)

        for (tag in tagIds) {
            dest.writeInt(tag)
        }

        if (groupId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(groupId)
        }

        dest.writeInt(profiles.size)

        for (profile in profiles) {
            profile.writeToParcel(dest, flags)
        }

        dest.writeInt(actions.size)

        // Each entry writes the enum key's name followed by the action's own fields, in the map's
        // iteration order.
        for ((key, value) in actions) {
            dest.writeString(key.name)
            value.writeToParcel(dest, flags)
        }

        if (rejectDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rejectDetails.writeToParcel(dest, flags)
        }

        // writeParcelable records the class name and handles null, which is why the reader passes
        // a class loader.
        dest.writeParcelable(details, flags)
        // Booleans are stored as ints; the reader treats any non-zero value as true.
        dest.writeInt(if (isEnabled) 1 else 0)
        dest.writeInt(if (isApprovalStream) 1 else 0)
    }

    class Creator : Parcelable.Creator<PublishingMessage> {
        override fun createFromParcel(parcel: Parcel): PublishingMessage {
            val version = parcel.readString()
            val key = parcel.readLong()
            // The writer always writes a non-null type here, so !! only fails on a parcel not
            // produced by writeToParcel.
            val type = parcel.readString()!!
            val format = Format.valueOf(parcel.readString()!!)

            val sendTime = if (parcel.readInt() == 0) null else parcel.readLong()
            val workflowState = if (parcel.readInt() == 0) null else WorkflowState.valueOf(parcel.readString()!!)

            val approvalData = if (parcel.readInt() == 0) null else ApprovalData.CREATOR.createFromParcel(parcel)

            val createdEpoch = parcel.readLong()
            val createdBy = parcel.readSerializable() as SproutUser?

            val tagCount = parcel.readInt()
            val tags = mutableListOf<Int>()

            for (i in 0 until tagCount) {
                tags.add(parcel.readInt())
            }

            // Reads the presence flag first, then the id only when the flag is non-zero.
            val groupId = if (parcel.readInt() == 0) null else parcel.readInt()
            val customerProfileCount = parcel.readInt()
            val profiles = mutableListOf<Profile>()

            for (i in 0 until customerProfileCount) {
                profiles.add(Profile.CREATOR.createFromParcel(parcel))
            }

            val actionsCount = parcel.readInt()
            val actions = mutableMapOf<ActionType, PublishingAction>()

            for (i in 0 until actionsCount) {
                // If a key name were repeated, the later action would overwrite the earlier one.
                actions[ActionType.valueOf(parcel.readString()!!)] = parcelableCreator<PublishingAction>().createFromParcel(parcel)
            }

            val rejectDetails = if (parcel.readInt() == 0) null else parcelableCreator<RejectDetails>().createFromParcel(parcel)
            val details = parcel.readParcelable<MessageDetails>(PublishingMessage::class.java.classLoader)
            val isEnabled = parcel.readInt() != 0
            val isApprovalStream = parcel.readInt() != 0

            // Arguments are positional and must follow the constructor's declaration order.
            return PublishingMessage(version, key, type, format,
                sendTime, workflowState, approvalData,
                createdEpoch, createdBy, tags,
                groupId, profiles, actions,
                rejectDetails, details, isEnabled, isApprovalStream)
        }

        override fun newArray(size: Int): Array<PublishingMessage?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublishingMessage> = Creator()
    }

    //endregion

    //region Nested Classes

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Profile(
        @JsonProperty("network_id") val networkId: Int = -1,
        @JsonProperty("customer_profile_id") val customerProfileId: Int = -1,
        @JsonProperty("profile_id") val profileId: String = ""
    ) : Serializable, Parcelable {

        //region Parcelable Implementation

        override fun describeContents() = 0

        /**
         * Profile has no nullable fields, so it needs no presence flags.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(networkId)
            dest.writeInt(customerProfileId)
            dest.writeString(profileId)
        }

        class Creator : Parcelable.Creator<Profile> {
            override fun createFromParcel(parcel: Parcel): Profile {
                // Kotlin evaluates arguments left to right, so the reads match the write order:
                // network id, customer profile id, profile id.
                return Profile(parcel.readInt(), parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Profile?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Profile> = Creator()
        }

        //endregion
    }

    //endregion
}
