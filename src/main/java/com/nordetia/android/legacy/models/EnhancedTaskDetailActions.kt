/*
 * Carries up to five optional Action entries read by Jackson from the named JSON keys, and moves
 * them through an Android Parcel. writeToParcel writes each field in declaration order as a
 * presence flag, followed by that Action's own data when it is set. Creator reads the same
 * sequence back in the same order, so the two methods must change together.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class EnhancedTaskDetailActions(
    @JsonProperty(value = "task_open_helpdesk_ticket") val openHelpDeskTicket: Action? = null,
    @JsonProperty(value = "task_get_helpdesk_ticket_status") val getHelpDeskTicketStatus: Action? = null,
    @JsonProperty(value = "delete") val delete: Action? = null,
    @JsonProperty(value = "detail") val detail: Action? = null,
    @JsonProperty(value = "update") val update: Action? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag marks a null field, and nothing more is written for it. A 1 flag means the
        // Action's data follows. For example, with only detail set the output is 0, 0, 0, 1, then
        // detail's data, then 0.
        if (openHelpDeskTicket == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            openHelpDeskTicket.writeToParcel(dest, flags)
        }
        if (getHelpDeskTicketStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            getHelpDeskTicketStatus.writeToParcel(dest, flags)
        }
        if (delete == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            delete.writeToParcel(dest, flags)
        }
        if (detail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            detail.writeToParcel(dest, flags)
        }
        if (update == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            update.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<EnhancedTaskDetailActions> {
        /**
         * Kotlin evaluates these arguments left to right, so each flag is read just before its
         * Action, in the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel) = EnhancedTaskDetailActions(
            if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<EnhancedTaskDetailActions?>(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is the name the Parcelable framework looks
         * up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EnhancedTaskDetailActions> = Creator()
    }
}
