/*
 * Models the three shapes a task detail response can take, as Jackson-annotated subclasses of one
 * sealed Parcelable class. All three carry the same eleven task fields and write them to a Parcel
 * in one fixed order. The inbox and profile variants then append their tasked content as a nested
 * Parcelable. Each CREATOR reads the fields back in exactly the order writeToParcel wrote them, so
 * a field added, removed or reordered in one method must be changed the same way in the other.
 */
package com.nordetia.android.legacy.tasks.api

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.inbox.MessageType
import com.nordetia.android.legacy.models.EnhancedTaskDetailActions
import com.nordetia.android.legacy.models.EnhancedTaskHistory
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.User

/**
 * Sealed, so every variant is declared here and a when over a response can cover all three without
 * an else branch.
 */
sealed class TaskDetailResponse : Parcelable {

    /**
     * Variant whose tasked content is an InboxMessage; it also keeps the message type derived from
     * that content.
     */
    class InboxMessageTaskDetailResponse(
            @JsonProperty("id")
            var id: Int = -1,
            @JsonProperty("comment")
            var comment: String? = null,
            @JsonProperty("tasked_by")
            var taskedByUserId: Int = -1,
            @JsonProperty("tasked_for")
            var taskedForUserId: Int = -1,
            @JsonProperty("type")
            var type: String = "",
            @JsonProperty("high_priority")
            var isHighPriority: Boolean = false,
            @JsonProperty("closed_date")
            var closedDate: Long? = null,
            @JsonProperty("created_date")
            var createdDate: Long = -1L,
            @JsonProperty("for_guid")
            var forGuId: String = "",
            @JsonProperty("history")
            var history: List<EnhancedTaskHistory> = listOf(),
            @JsonProperty("actions")
            var actions: EnhancedTaskDetailActions = EnhancedTaskDetailActions(),
            @JsonProperty("tasked_content")
            var taskedContent: InboxMessage
    ) : TaskDetailResponse() {
        // Derived once from the tasked content at construction time
        val messageType: MessageType = MessageType.fromApiValue(taskedContent.messageType)

        /**
         * A stored val like messageType, so it is not written to the parcel; createFromParcel
         * recomputes it by passing the restored content to the constructor.
         */
        val isCdtoFormat: Boolean = messageType.isCdtoType

        /**
         * Zero because no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int = 0

        /**
         * Write order is id, comment, tasked-by, tasked-for, type, priority, optional closed date,
         * created date, guid, history, actions, content; createFromParcel must read in this same
         * order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeInt(id)
                writeString(comment)
                writeInt(taskedByUserId)
                writeInt(taskedForUserId)
                writeString(type)
                // The Boolean is stored as an int, 1 for true and 0 for false; the reader treats
                // any non-zero int as true.
                writeInt(if (isHighPriority) 1 else 0)
                // The nullable long is written as a presence flag followed by the value, so null
                // gives a single 0, while 1700 gives 1 followed by the long 1700.
                closedDate?.let { writeInt(1); writeLong(it) } ?: writeInt(0)
                writeLong(createdDate)
                writeString(forGuId)
                // The count goes first so the reader knows how many entries follow; each entry
                // uses Java serialization, so EnhancedTaskHistory must be Serializable.
                writeInt(history.size)
                history.forEach {
                    writeSerializable(it)
                }
                // Actions are written inline, without a class name or null marker. The reader must
                // therefore call EnhancedTaskDetailActions.CREATOR directly at this position
                // rather than use readParcelable.
                actions.writeToParcel(dest, flags)
                // writeParcelable records the class name ahead of the content, and readParcelable
                // uses that name with a class loader to rebuild the object.
                writeParcelable(taskedContent, flags)
            }
        }

        /**
         * Named CREATOR because the Android framework looks up a static field with that name when
         * it rebuilds the object from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<InboxMessageTaskDetailResponse> {
            override fun createFromParcel(parcel: Parcel): InboxMessageTaskDetailResponse {
                return parcel.run {
                    val id = readInt()
                    val comment = readString()
                    val taskedByUserId = readInt()
                    val taskedForUserId = readInt()
                    // The writer only writes a non-null String here, so the !! fails only on a
                    // parcel that writeToParcel did not produce.
                    val type = readString()!!
                    val isHighPriority = readInt() != 0
                    // The presence flag is read before the long, as on the write side; reading
                    // them in the other order would shift every later field.
                    val closedDate = if (readInt() == 0) null else readLong()
                    val createdDate = readLong()
                    val forGuId = readString()!!
                    val history = ArrayList<EnhancedTaskHistory>().apply {
                        // readInt is evaluated once to give the loop count; an empty history reads
                        // as 0 and yields an empty list.
                        repeat(readInt()) {
                            add(readSerializable() as EnhancedTaskHistory)
                        }
                    }
                    val actions = EnhancedTaskDetailActions.CREATOR.createFromParcel(parcel)
                    // This class's loader resolves the class named in the parcel. The !! throws on
                    // null, which writeToParcel never writes because taskedContent is non-null.
                    val inboxMessage = readParcelable<InboxMessage>(InboxMessageTaskDetailResponse::class.java.classLoader)!!
                    InboxMessageTaskDetailResponse(id, comment, taskedByUserId, taskedForUserId, type, isHighPriority, closedDate, createdDate, forGuId, history, actions, inboxMessage)
                }
            }

            /**
             * Returns an array of nulls of the requested size, for the caller to fill.
             */
            override fun newArray(size: Int): Array<InboxMessageTaskDetailResponse?> {
                return Array(size) { null }
            }
        }
    }

    /**
     * Same task fields as the inbox variant, but the tasked content is a User held in a val, so it
     * cannot be replaced after construction, and no derived properties are kept.
     */
    class TwitterProfileTaskDetailResponse(
            @JsonProperty("id")
            var id: Int = -1,
            @JsonProperty("comment")
            var comment: String? = null,
            @JsonProperty("tasked_by")
            var taskedByUserId: Int = -1,
            @JsonProperty("tasked_for")
            var taskedForUserId: Int = -1,
            @JsonProperty("type")
            var type: String = "",
            @JsonProperty("high_priority")
            var isHighPriority: Boolean = false,
            @JsonProperty("closed_date")
            var closedDate: Long? = null,
            @JsonProperty("created_date")
            var createdDate: Long = -1L,
            @JsonProperty("for_guid")
            var forGuId: String = "",
            @JsonProperty("history")
            var history: List<EnhancedTaskHistory> = listOf(),
            @JsonProperty("actions")
            var actions: EnhancedTaskDetailActions = EnhancedTaskDetailActions(),
            @JsonProperty("tasked_content")
            val taskedContent: User
    ) : TaskDetailResponse() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeInt(id)
                writeString(comment)
                writeInt(taskedByUserId)
                writeInt(taskedForUserId)
                writeString(type)
                writeInt(if (isHighPriority) 1 else 0)
                closedDate?.let { writeInt(1); writeLong(it) } ?: writeInt(0)
                writeLong(createdDate)
                writeString(forGuId)
                writeInt(history.size)
                history.forEach {
                    writeSerializable(it)
                }
                actions.writeToParcel(dest, flags)
                writeParcelable(taskedContent, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<TwitterProfileTaskDetailResponse> {
            override fun createFromParcel(parcel: Parcel): TwitterProfileTaskDetailResponse {
                return parcel.run {
                    val id = readInt()
                    val comment = readString()
                    val taskedByUserId = readInt()
                    val taskedForUserId = readInt()
                    val type = readString()!!
                    val isHighPriority = readInt() != 0
                    val closedDate = if (readInt() == 0) null else readLong()
                    val createdDate = readLong()
                    val forGuId = readString()!!
                    val history = ArrayList<EnhancedTaskHistory>().apply {
                        repeat(readInt()) {
                            add(readSerializable() as EnhancedTaskHistory)
                        }
                    }
                    val actions = EnhancedTaskDetailActions.CREATOR.createFromParcel(parcel)
                    // The User is read from the same final slot where writeToParcel appended it.
                    val user = readParcelable<User>(TwitterProfileTaskDetailResponse::class.java.classLoader)!!
                    TwitterProfileTaskDetailResponse(id, comment, taskedByUserId, taskedForUserId,
                            type, isHighPriority, closedDate, createdDate, forGuId, history, actions, user)
                }
            }

            override fun newArray(size: Int): Array<TwitterProfileTaskDetailResponse?> {
                return Array(size) { null }
            }
        }
    }

    /**
     * A data class, so equals, hashCode and copy cover all eleven constructor fields. It has no
     * tasked content, so its parcel ends after actions.
     */
    data class UnknownTypeResponse(
            @JsonProperty("id")
            var id: Int = -1,
            @JsonProperty("comment")
            var comment: String? = null,
            @JsonProperty("tasked_by")
            var taskedByUserId: Int = -1,
            @JsonProperty("tasked_for")
            var taskedForUserId: Int = -1,
            @JsonProperty("type")
            var type: String = "",
            @JsonProperty("high_priority")
            var isHighPriority: Boolean = false,
            @JsonProperty("closed_date")
            var closedDate: Long? = null,
            @JsonProperty("created_date")
            var createdDate: Long = -1L,
            @JsonProperty("for_guid")
            var forGuId: String = "",
            @JsonProperty("history")
            var history: List<EnhancedTaskHistory> = listOf(),
            @JsonProperty("actions")
            var actions: EnhancedTaskDetailActions = EnhancedTaskDetailActions()
    ) : TaskDetailResponse() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeInt(id)
                writeString(comment)
                writeInt(taskedByUserId)
                writeInt(taskedForUserId)
                writeString(type)
                writeInt(if (isHighPriority) 1 else 0)
                closedDate?.let { writeInt(1); writeLong(it) } ?: writeInt(0)
                writeLong(createdDate)
                writeString(forGuId)
                writeInt(history.size)
                history.forEach {
                    writeSerializable(it)
                }
                // This is the last item written. createFromParcel stops after reading actions, so
                // anything added after it must also be read there.
                actions.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<UnknownTypeResponse> {
            override fun createFromParcel(parcel: Parcel): UnknownTypeResponse {
                return parcel.run {
                    val id = readInt()
                    val comment = readString()
                    val taskedByUserId = readInt()
                    val taskedForUserId = readInt()
                    val type = readString()!!
                    val isHighPriority = readInt() != 0
                    val closedDate = if (readInt() == 0) null else readLong()
                    val createdDate = readLong()
                    val forGuId = readString()!!
                    val history = ArrayList<EnhancedTaskHistory>().apply {
                        repeat(readInt()) {
                            add(readSerializable() as EnhancedTaskHistory)
                        }
                    }
                    val actions = EnhancedTaskDetailActions.CREATOR.createFromParcel(parcel)
                    UnknownTypeResponse(id, comment, taskedByUserId, taskedForUserId, type, isHighPriority, closedDate, createdDate, forGuId, history, actions)
                }
            }

            override fun newArray(size: Int): Array<UnknownTypeResponse?> {
                return Array(size) { null }
            }
        }
    }
}
