/*
 * Holds task detail records that Android can pass through a Parcel, as a sealed type with three
 * variants. All variants share the same task fields. Two variants also carry one tasked object, an
 * InboxMessage or a User, and the third carries none. Each writeToParcel writes its fields in a
 * fixed order, and the matching CREATOR.createFromParcel reads them back in that same order, so
 * any change to one side must be made on the other. History is written as a count followed by
 * entries, and actions use EnhancedTaskDetailActions' own parcel code.
 */
package com.nordetia.android.legacy.tasks.api

import android.os.Parcel
import android.os.Parcelable
import com.nordetia.android.legacy.models.EnhancedTaskDetailActions
import com.nordetia.android.legacy.models.EnhancedTaskHistory
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.User

/**
 * Being sealed, all subclasses are the three declared below, so a when over a TaskDetailDTO can
 * list them exhaustively.
 */
sealed class TaskDetailDTO : Parcelable {

	abstract val id: Int
	abstract val comment: String
	abstract val taskedByUserId: Int
	abstract val taskedForUserId: Int
	abstract val type: String
	abstract val closedDate: Long
	abstract val createdDate: Long
	abstract val forGuId: String


	abstract val history: List<EnhancedTaskHistory>
	abstract val actions: EnhancedTaskDetailActions

	abstract val isCompleted: Boolean
	abstract val isOpen: Boolean
	abstract val isHighPriority: Boolean



	data class InboxMessageTaskDetailDTO(
			override val id: Int,
			override val comment: String,
			override val taskedByUserId: Int,
			override val taskedForUserId: Int,
			override val type: String,
			override val isHighPriority: Boolean,
			override val closedDate: Long,
			override val createdDate: Long,
			override val forGuId: String,
			override val history: List<EnhancedTaskHistory>,
			override val actions: EnhancedTaskDetailActions,
			override val isOpen: Boolean,
			override val isCompleted: Boolean,
			val taskedContent: InboxMessage
	) : TaskDetailDTO() {

		/**
		 * Returning 0 declares that the parcel holds no file descriptors.
		 */
		override fun describeContents() = 0

		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeInt(id)
			dest.writeString(comment)
			dest.writeInt(taskedByUserId)
			dest.writeInt(taskedForUserId)
			dest.writeString(type)
			// Booleans travel as ints, 1 or 0, and the reader treats any nonzero value as true.
			dest.writeInt((if (isHighPriority) 1 else 0))
			dest.writeLong(closedDate)
			dest.writeLong(createdDate)
			dest.writeString(forGuId)
			// The size goes first so the reader knows how many readSerializable calls to make. A
			// history of 3 entries writes 3 and then three objects, and an empty list writes 0 and
			// reads back as an empty list.
			dest.writeInt(history.size)
			history.forEach { dest.writeSerializable(it) }
			// Actions are written inline with no class header, so the reader must call
			// EnhancedTaskDetailActions.CREATOR directly at this exact position instead of using
			// readParcelable.
			actions.writeToParcel(dest, flags)
			dest.writeInt((if (isOpen) 1 else 0))
			dest.writeInt((if (isCompleted) 1 else 0))
			// writeParcelable records the object's class along with its data, so the reader needs
			// a class loader to rebuild it.
			dest.writeParcelable(taskedContent, flags)
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<InboxMessageTaskDetailDTO> = object : Parcelable.Creator<InboxMessageTaskDetailDTO> {
				override fun createFromParcel(`in`: Parcel): InboxMessageTaskDetailDTO {
					// Arguments are read in exactly the order writeToParcel wrote them. The !!
					// after readString and the final cast throw if a null appears where a value
					// was expected.
					return InboxMessageTaskDetailDTO(
							`in`.readInt(),
							`in`.readString()!!,
							`in`.readInt(),
							`in`.readInt(),
							`in`.readString()!!,
							`in`.readInt() != 0,
							`in`.readLong(),
							`in`.readLong(),
							`in`.readString()!!,
							(0 until `in`.readInt()).map { `in`.readSerializable() as EnhancedTaskHistory },
							EnhancedTaskDetailActions.CREATOR.createFromParcel(`in`),
							`in`.readInt() != 0,
							`in`.readInt() != 0,
							`in`.readParcelable<InboxMessage>(InboxMessageTaskDetailDTO::class.java.classLoader) as InboxMessage)
				}

				// Parcelable.Creator requires an array of nullable elements, which arrayOfNulls
				// provides.
				override fun newArray(size: Int) = arrayOfNulls<InboxMessageTaskDetailDTO>(size)
			}
		}
	}

	/**
	 * Uses the same parcel layout as the inbox variant, except that the trailing object is a User.
	 */
	data class TwitterProfileTaskDetailDTO(
			override val id: Int,
			override val comment: String,
			override val taskedByUserId: Int,
			override val taskedForUserId: Int,
			override val type: String,
			override val isHighPriority: Boolean,
			override val closedDate: Long,
			override val createdDate: Long,
			override val forGuId: String,
			override val history: List<EnhancedTaskHistory>,
			override val actions: EnhancedTaskDetailActions,
			override val isOpen: Boolean,
			override val isCompleted: Boolean,
			val taskedContent: User
	) : TaskDetailDTO() {

		override fun describeContents() = 0

		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeInt(id)
			dest.writeString(comment)
			dest.writeInt(taskedByUserId)
			dest.writeInt(taskedForUserId)
			dest.writeString(type)
			dest.writeInt((if (isHighPriority) 1 else 0))
			dest.writeLong(closedDate)
			dest.writeLong(createdDate)
			dest.writeString(forGuId)
			dest.writeInt(history.size)
			history.forEach { dest.writeSerializable(it) }
			actions.writeToParcel(dest, flags)
			dest.writeInt((if (isOpen) 1 else 0))
			dest.writeInt((if (isCompleted) 1 else 0))
			dest.writeParcelable(taskedContent, flags)
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<TwitterProfileTaskDetailDTO> = object : Parcelable.Creator<TwitterProfileTaskDetailDTO> {
				override fun createFromParcel(`in`: Parcel): TwitterProfileTaskDetailDTO {
					// Mirrors the write order above, and the last read must produce a User, or the
					// cast throws.
					return TwitterProfileTaskDetailDTO(
							`in`.readInt(),
							`in`.readString()!!,
							`in`.readInt(),
							`in`.readInt(),
							`in`.readString()!!,
							`in`.readInt() != 0,
							`in`.readLong(),
							`in`.readLong(),
							`in`.readString()!!,
							(0 until `in`.readInt()).map { `in`.readSerializable() as EnhancedTaskHistory },
							EnhancedTaskDetailActions.CREATOR.createFromParcel(`in`),
							`in`.readInt() != 0,
							`in`.readInt() != 0,
							`in`.readParcelable<User>(TwitterProfileTaskDetailDTO::class.java.classLoader) as User)
				}

				override fun newArray(size: Int) = arrayOfNulls<TwitterProfileTaskDetailDTO>(size)
			}
		}
	}

	/**
	 * Has no tasked content, so its parcel stops after isCompleted.
	 */
	data class UnknownTaskDetailDTO(
			override val id: Int,
			override val comment: String,
			override val taskedByUserId: Int,
			override val taskedForUserId: Int,
			override val type: String,
			override val isHighPriority: Boolean,
			override val closedDate: Long,
			override val createdDate: Long,
			override val forGuId: String,
			override val history: List<EnhancedTaskHistory>,
			override val actions: EnhancedTaskDetailActions,
			override val isOpen: Boolean,
			override val isCompleted: Boolean
	) : TaskDetailDTO() {

		override fun describeContents() = 0

		/**
		 * Writes only the shared prefix of the other variants' layout, thirteen values in all.
		 */
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeInt(id)
			dest.writeString(comment)
			dest.writeInt(taskedByUserId)
			dest.writeInt(taskedForUserId)
			dest.writeString(type)
			dest.writeInt((if (isHighPriority) 1 else 0))
			dest.writeLong(closedDate)
			dest.writeLong(createdDate)
			dest.writeString(forGuId)
			dest.writeInt(history.size)
			history.forEach { dest.writeSerializable(it) }
			actions.writeToParcel(dest, flags)
			dest.writeInt((if (isOpen) 1 else 0))
			dest.writeInt((if (isCompleted) 1 else 0))

		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<UnknownTaskDetailDTO> = object : Parcelable.Creator<UnknownTaskDetailDTO> {
				override fun createFromParcel(`in`: Parcel): UnknownTaskDetailDTO {
					// Reads exactly the thirteen values written above, because this variant has no
					// trailing object to read.
					return UnknownTaskDetailDTO(
							`in`.readInt(),
							`in`.readString()!!,
							`in`.readInt(),
							`in`.readInt(),
							`in`.readString()!!,
							`in`.readInt() != 0,
							`in`.readLong(),
							`in`.readLong(),
							`in`.readString()!!,
							(0 until `in`.readInt()).map { `in`.readSerializable() as EnhancedTaskHistory },
							EnhancedTaskDetailActions.CREATOR.createFromParcel(`in`),
							`in`.readInt() != 0,
							`in`.readInt() != 0)
				}

				// Gives the platform an empty array of the requested size to fill with instances
				// of this variant.
				override fun newArray(size: Int) = arrayOfNulls<UnknownTaskDetailDTO>(size)
			}
		}
	}

}
