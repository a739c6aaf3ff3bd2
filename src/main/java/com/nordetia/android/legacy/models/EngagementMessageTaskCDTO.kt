/*
 * A Jackson-mapped task record carrying an id, a creation time and two optional users, which can
 * also be passed through an Android Parcel. writeToParcel emits the fields in a fixed order, with
 * a presence flag before each user. Creator.createFromParcel reads them back in that same order,
 * so the two methods must change together.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.core.cdto.SproutUserCDTO

@JsonIgnoreProperties(ignoreUnknown = true)
data class EngagementMessageTaskCDTO(
    @JsonProperty("task_id") var taskId: Int,
    @JsonProperty("created_date") var createdData: Long,
    @JsonProperty("tasked_by") var taskedBy: SproutUserCDTO?,
    @JsonProperty("tasked_for") var taskedFor: SproutUserCDTO?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(taskId)
        out.writeLong(createdData)
        // Each nullable user is written as an int flag, 1 followed by the user's own parcel data
        // or a lone 0; inside run, writeToParcel is the user's method, not this one.
        taskedBy?.run { out.writeInt(1); writeToParcel(out, flags) } ?: out.writeInt(0)
        taskedFor?.run { out.writeInt(1); writeToParcel(out, flags) } ?: out.writeInt(0)
    }

    class Creator : Parcelable.Creator<EngagementMessageTaskCDTO> {
        /**
         * A flag of 0 gives null and reads nothing more for that user, keeping the next readInt
         * aligned with the following flag.
         */
        override fun createFromParcel(parcel: Parcel) = EngagementMessageTaskCDTO(
            parcel.readInt(),
            parcel.readLong(),
            if (parcel.readInt() == 0) null else SproutUserCDTO.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else SproutUserCDTO.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<EngagementMessageTaskCDTO>(size)
    }

    companion object { @JvmField val CREATOR: Parcelable.Creator<EngagementMessageTaskCDTO> = Creator() }
}
