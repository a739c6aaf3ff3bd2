/*
 * Holds an activity entry: the acting user and two elapsed-time counts, one overall and one within
 * business hours. Jackson reads it from JSON, and it can be passed as a Parcelable. The actor is
 * nested in the parcel through UserDTO's own writeToParcel and CREATOR.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are ignored during deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ActivityDTO(
        @param:JsonProperty("actor")
        var actor: UserDTO,
        @param:JsonProperty("time_elapsed")
        var timeElapsed: Int,
        @param:JsonProperty("time_elapsed_in_business_hours")
        var timeElapsedInBusinessHours: Int
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The actor is written inline with no null flag, because the property is non-null. Order
        // is actor, timeElapsed, timeElapsedInBusinessHours, and createFromParcel must read in
        // that same order.
        actor.writeToParcel(dest, flags)
        dest.writeInt(timeElapsed)
        dest.writeInt(timeElapsedInBusinessHours)
    }

    class Creator : Parcelable.Creator<ActivityDTO> {
        override fun createFromParcel(`in`: Parcel): ActivityDTO {
            // Kotlin evaluates the arguments left to right, so the actor is read first and the two
            // Ints follow in the order they were written.
            return ActivityDTO(
                    UserDTO.CREATOR.createFromParcel(`in`),
                    `in`.readInt(),
                    `in`.readInt()
            )
        }

        override fun newArray(size: Int): Array<ActivityDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityDTO> = Creator()
    }
}
