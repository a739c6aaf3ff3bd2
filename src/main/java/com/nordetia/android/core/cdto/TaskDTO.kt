/*
 * Holds one task as read from JSON by Jackson, with unknown JSON keys ignored, and lets it pass
 * between Android components as a Parcelable. writeToParcel flattens the fields in a fixed order,
 * and Creator.createFromParcel rebuilds them by reading in that same order, so the two must be
 * changed together. Nullable ints, nested objects and the tag list are each preceded by a 0/1
 * presence marker. Nested users and case info are written inline through their own writeToParcel
 * and read back through their CREATOR fields.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class TaskDTO(
    @JsonProperty("task_id") var taskId: Int,
    @JsonProperty("created_date") var createdDate: Int,
    @JsonProperty("closed_date") var closedDate: Int?,
    @JsonProperty("assigned_by_urn") var assignedByUrn: String?,
    @JsonProperty("tasked_by") var taskedBy: UserDTO?,
    @JsonProperty("tasked_by_id") var taskedById: Int?,
    @JsonProperty("assigned_to_urns") var assignedToUrns: List<String>?,
    @JsonProperty("tasked_for") var taskedFor: UserDTO?,
    @JsonProperty("tasked_for_id") var taskedForId: Int?,
    @JsonProperty("routed_to") var routedTo: String?,
    @JsonProperty("routed_to_queue") var routedToQueue: String?,
    @JsonProperty("anchor_message_guid") var anchorMessageGuid: String?,
    @JsonProperty("customer_case_id_info") var customerCaseIdInfo: CustomerCaseIdInfo?,
    @JsonProperty("tag_ids") var tagIds: List<Int>?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Parcel data has no field names, so each write here must line up one-to-one with a read in
     * createFromParcel. Adding, removing or reordering a field on only one side shifts every later
     * read onto the wrong data.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(taskId)
        dest.writeInt(createdDate)
        // A nullable Int cannot be written directly, so a 0 marker stands for null and a 1 marker
        // is followed by the value.
        if (closedDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(closedDate!!)
        }
        // writeString accepts null and readString returns it, so nullable strings need no marker.
        dest.writeString(assignedByUrn)
        if (taskedBy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            taskedBy!!.writeToParcel(dest, flags)
        }
        if (taskedById == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(taskedById!!)
        }
        // writeStringList records a null list itself, and createStringArrayList returns null for
        // it, so no marker is needed here.
        dest.writeStringList(assignedToUrns)
        if (taskedFor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            taskedFor!!.writeToParcel(dest, flags)
        }
        if (taskedForId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(taskedForId!!)
        }
        dest.writeString(routedTo)
        dest.writeString(routedToQueue)
        dest.writeString(anchorMessageGuid)
        if (customerCaseIdInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            customerCaseIdInfo!!.writeToParcel(dest, flags)
        }
        // The list is written as marker, count, then each element; for example [4, 9] becomes 1,
        // 2, 4, 9, and null becomes a single 0.
        if (tagIds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tagIds!!.size)
            for (number in tagIds!!) {
                dest.writeInt(number)
            }
        }
    }

    class Creator : Parcelable.Creator<TaskDTO> {

        override fun createFromParcel(parcel: Parcel): TaskDTO {
            // Kotlin evaluates these arguments left to right, which keeps the reads in the same
            // order as the writes.
            return TaskDTO(
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else UserDTO.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else UserDTO.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CustomerCaseIdInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    // The count read here sizes the list and bounds the loop, so exactly that many
                    // ints are consumed.
                    val tagIdsCount = parcel.readInt()
                    val tagIds = ArrayList<Int>(tagIdsCount)
                    for (i in 0 until tagIdsCount) {
                        tagIds.add(parcel.readInt())
                    }
                    tagIds
                }
            )
        }

        override fun newArray(size: Int): Array<TaskDTO?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TaskDTO> = Creator()
    }
}
