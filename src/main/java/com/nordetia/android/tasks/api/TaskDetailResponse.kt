/*
 * Describes a task detail that Jackson fills from JSON through the @JsonProperty fields and that
 * can be sent between Android components as a Parcelable. The sealed base keeps the fields every
 * task has, and each subclass adds the tasked_content it carries. UnknownTypeResponse carries no
 * data at all. Because writeBase and readBase are shared, the order of values in the parcel is one
 * contract between every subclass's writeToParcel and its CREATOR.
 */
package com.nordetia.android.tasks.api

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.models.EnhancedTaskDetailActions
import com.nordetia.android.models.EnhancedTaskHistory
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.User

/**
 * Subclasses with tasked content write it first and the base fields after it (writeBase), and read
 * them back in the same order (readBase).
 */
sealed class TaskDetailResponse: Parcelable {

    /**
     * Defaults of -1 and empty strings stay until Jackson sets the field or readBase restores it.
     */
    @JsonProperty("id")
    var id: Int = -1

    @JsonProperty("type")
    var type: String = ""

    @JsonProperty("comment")
    var comment: String? = null

    @JsonProperty("created_date")
    var createdDate: Long = -1

    @JsonProperty("closed_date")
    var closedDate: Long? = null

    @JsonProperty("tasked_by")
    var taskedByUserId: Int = -1

    @JsonProperty("tasked_for")
    var taskedForUserId: Int = -1

    @JsonProperty("for_guid")
    var forGuId: String = ""

    @JsonProperty("high_priority")
    var isHighPriority: Boolean = false

    @JsonProperty("history")
    var history: List<EnhancedTaskHistory> = listOf()

    @JsonProperty("actions")
    var actions: EnhancedTaskDetailActions = EnhancedTaskDetailActions()

    /**
     * A task is open exactly while closedDate is null, so any closed date, even 0, makes isOpen
     * false and isCompleted true.
     */
    val isOpen get() = closedDate == null

    val isCompleted get() = !isOpen

    /**
     * The order of writes here must match the order of reads in readBase step for step, so a new
     * field has to go in at the same position in both.
     */
    internal fun writeBase(parcel: Parcel) {
        parcel.writeInt(id)
        parcel.writeString(type)
        parcel.writeString(comment)
        parcel.writeLong(createdDate)
        // writeValue tags the value with its type, so a null closedDate is written and read back
        // as null, which writeLong could not do.
        parcel.writeValue(closedDate)
        parcel.writeInt(taskedByUserId)
        parcel.writeInt(taskedForUserId)
        parcel.writeString(forGuId)
        // The Boolean is stored as 1 or 0, and readBase treats any non-zero int as true.
        parcel.writeInt(if (isHighPriority) 1 else 0)
        // writeSerializable needs a Serializable, so the list is copied into an ArrayList, which
        // is one; its elements then have to be serializable too.
        parcel.writeSerializable(ArrayList(history))
        parcel.writeSerializable(actions)
    }

    @Suppress("UNCHECKED_CAST")
    internal fun readBase(parcel: Parcel) {
        id = parcel.readInt()
        // The !! throws if a null string is read, and writeBase only writes the non-null type
        // here.
        type = parcel.readString()!!
        comment = parcel.readString()
        createdDate = parcel.readLong()
        // readValue gives back a boxed Long or null, mirroring the writeValue call in writeBase.
        closedDate = parcel.readValue(Long::class.java.classLoader) as Long?
        taskedByUserId = parcel.readInt()
        taskedForUserId = parcel.readInt()
        forGuId = parcel.readString()!!
        isHighPriority = parcel.readInt() != 0
        // Serialization returns an untyped object, so the element type of the list is not checked
        // by this cast.
        history = parcel.readSerializable() as List<EnhancedTaskHistory>
        actions = parcel.readSerializable() as EnhancedTaskDetailActions
    }

    /**
     * Writes only a marker int and none of the base fields, so after unparceling the receiver sees
     * the singleton's own field values in its process.
     */
    object UnknownTypeResponse: TaskDetailResponse() {

        // A non-zero marker restores the singleton, zero yields null
        @JvmField val CREATOR: Parcelable.Creator<UnknownTypeResponse> = object : Parcelable.Creator<UnknownTypeResponse> {
            override fun createFromParcel(source: Parcel): UnknownTypeResponse? = UnknownTypeResponse.takeIf { source.readInt() != 0 }
            override fun newArray(size: Int): Array<UnknownTypeResponse?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The constant 1 passes the non-zero check in CREATOR, so a written
            // UnknownTypeResponse is always read back as the singleton.
            parcel.writeInt(1)
        }

    }

    class TwitterProfileTaskDetailResponse(
        @JsonProperty("tasked_content")
        val taskedContent: User
    ): TaskDetailResponse() {

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<TwitterProfileTaskDetailResponse> {
                // The User is read first, because it was written first, and then readBase fills
                // the base fields from the rest of the parcel.
                override fun createFromParcel(source: Parcel): TwitterProfileTaskDetailResponse =
                    TwitterProfileTaskDetailResponse(source.readSerializable() as User).apply { readBase(source) }

                override fun newArray(size: Int): Array<TwitterProfileTaskDetailResponse?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(taskedContent)
            writeBase(parcel)
        }
    }

    class InboxMessageTaskDetailResponse(
        @JsonProperty("tasked_content")
        val taskedContent: InboxMessage
    ): TaskDetailResponse()  {

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<InboxMessageTaskDetailResponse> {
                override fun createFromParcel(source: Parcel): InboxMessageTaskDetailResponse =
                    InboxMessageTaskDetailResponse(source.readParcelable<InboxMessage>(InboxMessageTaskDetailResponse::class.java.classLoader)!!)
                        .apply { readBase(source) }

                override fun newArray(size: Int): Array<InboxMessageTaskDetailResponse?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(taskedContent, flags)
            writeBase(parcel)
        }

    }

}
