/*
 * Holds one publishing message so it can be passed between Android components as a Parcelable and
 * turned into older message types. asEditableMessage picks a builder from the type string and uses
 * the private helpers to copy the details and the action map into the matching legacy type;
 * asPendingMessage hands the whole object to PendingMessage.Builder. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, with an int flag before each
 * nullable field and a count before each collection.
 */
package com.nordetia.android.publishing.repository.domain

import android.os.Parcel
import android.os.Parcelable
import com.nordetia.android.models.Action
import com.nordetia.android.models.Draft
import com.nordetia.android.models.DraftActions
import com.nordetia.android.models.DraftData
import com.nordetia.android.models.GenericMessage
import com.nordetia.android.models.MessageDetail
import com.nordetia.android.models.QueueActions
import com.nordetia.android.models.QueueMessage
import com.nordetia.android.models.ScheduledMessage
import com.nordetia.android.models.ScheduledMessageActions
import com.nordetia.android.models.SproutUser
import com.nordetia.android.publishing.approval.messagedetail.repository.domain.RejectDetails
import com.nordetia.android.publishing.approval.repository.domain.ApprovalData
import com.nordetia.android.publishing.approval.repository.domain.PendingMessage
import com.nordetia.android.publishing.approval.workflow.repository.domain.WorkflowState
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType
import java.io.Serializable

/**
 * details and isEnabled are constructor vars, so changing them after creation also changes equals
 * and hashCode.
 */
data class PublishingMessage(
    val version: String? = null,
    val key: Long = -1,
    val type: String = "",
    val format: Format = Format.NEW,
    val sendTime: Long? = null,
    val workflowState: WorkflowState? = null,
    val approvalData: ApprovalData? = null,
    val createdEpoch: Long = -1,
    val createdBy: SproutUser = SproutUser(),
    val tagIds: List<Int> = emptyList(),
    val profiles: List<Profile> = emptyList(),
    val actions: Map<ActionType, PublishingAction> = emptyMap(),
    val rejectDetails: RejectDetails? = null,
    var details: MessageDetails? = null,
    var isEnabled: Boolean = true
) : Parcelable {
    /**
     * Throws IndexOutOfBoundsException when profiles is empty, which is its default value.
     */
    val customerProfileId get() = profiles[0].customerProfileId

    /**
     * One id per profile, in list order, with duplicates kept.
     */
    val customerProfileIds get() = profiles.map { it.customerProfileId }

    @Deprecated("We are going to use PublishingMessage as a standard type for compose, calendar and other pub streams without converting it to Draft, Queued or Scheduled")
    fun asEditableMessage(): GenericMessage {
        // Any type that matches none of the three keys returns an empty ScheduledMessage.
        return when (type) {
            // The details cast throws unless details is a MessageDetail. pending is true only for
            // IN_WORKFLOW, REJECTED and EXPIRED, so a null workflowState gives false.
            PublishingMessageType.Scheduled.key -> ScheduledMessage.Builder()
                .version(version)
                .id(key)
                .msgType(type)
                .format(format)
                .publisher(createdBy)
                .cpIds(customerProfileIds)
                .dates(details?.scheduledDates)
                .sendTime(sendTime)
                .message(details as MessageDetail)
                .pending(workflowState == WorkflowState.IN_WORKFLOW || workflowState == WorkflowState.REJECTED || workflowState == WorkflowState.EXPIRED)
                .actions(toScheduledMessageActions(actions))
                .build()
            // Uses only the first profile's id, so a queued message with no profiles throws here.
            PublishingMessageType.Queued.key -> QueueMessage.Builder()
                .version(version)
                .id(key)
                .msgType(type).format(format)
                .publisher(createdBy)
                .customerProfileId(customerProfileId)
                .message(details as MessageDetail)
                .pending(workflowState == WorkflowState.IN_WORKFLOW || workflowState == WorkflowState.REJECTED || workflowState == WorkflowState.EXPIRED)
                .actions(toQueueActions(actions))
                .build()
            // Unlike the queued branch, an empty profile list falls back to cpId 0 here.
            // createdEpoch reaches only this type.
            PublishingMessageType.Drafted.key -> Draft.Builder()
                .version(version)
                .id(key)
                .msgType(type)
                .format(format)
                .createdAt(createdEpoch)
                .publisher(createdBy)
                .dates(details?.scheduledDates)
                .cpId(profiles.firstOrNull()?.customerProfileId ?: 0)
                .cpIds(customerProfileIds)
                .draftData(convertToDraftData(details))
                .pending(workflowState == WorkflowState.IN_WORKFLOW || workflowState == WorkflowState.REJECTED || workflowState == WorkflowState.EXPIRED)
                .actions(toDraftActions(actions))
                .build()
            else -> ScheduledMessage.Builder().build()
        }
    }

    /**
     * A MessageDetail is copied by position, so the argument order must follow the DraftData
     * constructor. Where two fields exist, the snake_case one is used and the camelCase one fills
     * in when it is null. Any other value, null included, is cast to DraftData and throws if it is
     * not one.
     */
    private fun convertToDraftData(details: MessageDetails?): DraftData =
        when (details) {
            is MessageDetail -> DraftData(
                details.text,
                details.network,
                details.imageHref,
                details.multi_img_hrefs ?: details.multiImgHrefs,
                details.video_url ?: details.videoUrl,
                details.video_title,
                details.fb_entities,
                details.attachment?.name,
                details.attachment?.description,
                details.attachment?.caption,
                details.attachLink,
                details.attach_override_meta,
                details.attachment?.href,
                details.retweetId,
                details.targeting,
                details.feedTargeting,
                details.linkedin_targeting_complete,
                details.send_notify_id ?: details.sendNotifyId,
                details.li_annotations,
                emptyList(),
                details.dates,
                details.pin_title,
                details.pin_source_url,
                details.pin_boards,
                details.tw_location,
                details.fb_location,
                details.ig_location,
                details.retweet_meta,
                details.twitter_attachment_url,
                details.sprout_tags,
                details.notify_method ?: details.notifyMethod,
                details.fbEntities,
                details.youtube_options,
                details.gmb_options,
                details.ig_first_comment,
                details.ig_thumb_offset
            )
            else -> details as DraftData
        }

    /**
     * Each action present becomes a new Action carrying only its url, and absent keys leave the
     * field null. UPDATE fills edit.
     */
    private fun toDraftActions(actions: Map<ActionType, PublishingAction>) =
        DraftActions().apply {
            edit = actions[ActionType.UPDATE]?.let { Action().apply { url = it.url } }
            delete = actions[ActionType.DELETE]?.let { Action().apply { url = it.url } }
            approve = actions[ActionType.APPROVE]?.let { Action().apply { url = it.url } }
            reject = actions[ActionType.REJECT]?.let { Action().apply { url = it.url } }
        }

    /**
     * Only UPDATE and DELETE are carried over; APPROVE and REJECT entries are dropped.
     */
    private fun toScheduledMessageActions(actions: Map<ActionType, PublishingAction>) =
        ScheduledMessageActions().apply {
            update = actions[ActionType.UPDATE]?.let { Action().apply { url = it.url } }
            delete = actions[ActionType.DELETE]?.let { Action().apply { url = it.url } }
        }

    /**
     * Only DELETE is kept, passed to the constructor by position.
     */
    private fun toQueueActions(actions: Map<ActionType, PublishingAction>) =
        QueueActions(actions[ActionType.DELETE]?.let { Action().apply { url = it.url } })

    @Deprecated("This message needs to be converted to old format until all messages in calendar are returned in new format")
    fun asPendingMessage(): PendingMessage = PendingMessage.Builder().from(this).build()


    override fun describeContents() = 0

    /**
     * Every write here has a matching read in createFromParcel. For example, a null sendTime
     * writes only 0, and the reader sees 0 and skips readLong.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(version)
        dest.writeLong(key)
        dest.writeString(type)
        // Enums are stored by name and read back with valueOf, so renaming a constant makes older
        // parcels throw IllegalArgumentException.
        dest.writeString(format.name)
        if (sendTime != null) {
            dest.writeInt(1)
            dest.writeLong(sendTime)
        } else {
            dest.writeInt(0)
        }
        if (workflowState != null) {
            dest.writeInt(1)
            dest.writeString(workflowState.name)
        } else {
            dest.writeInt(0)
        }
        if (approvalData != null) {
            dest.writeInt(1)
            // Nested objects are written with flags 0 rather than the flags passed in.
            approvalData.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeLong(createdEpoch)
        dest.writeSerializable(createdBy)
        // Count first, then the items: tagIds [3, 7] writes 2, 3, 7.
        dest.writeInt(tagIds.size)
        tagIds.forEach { dest.writeInt(it) }
        dest.writeInt(profiles.size)
        // Profiles go through Java serialization, which is why Profile implements Serializable.
        profiles.forEach { dest.writeSerializable(it) }
        dest.writeInt(actions.size)
        // Each entry writes its key name and then its action, in the map's iteration order.
        actions.forEach {
            dest.writeString(it.key.name)
            it.value.writeToParcel(dest, 0)
        }
        if (rejectDetails != null) {
            dest.writeInt(1)
            rejectDetails.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // writeParcelable records the class name and handles null on its own, so details needs no
        // flag.
        dest.writeParcelable(details, flags)
        // The boolean is stored as an int, 1 or 0.
        dest.writeInt(if (isEnabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PublishingMessage> {
            override fun createFromParcel(parcel: Parcel): PublishingMessage {
                // Constructor arguments are positional and are read in exactly the order
                // writeToParcel wrote them.
                return PublishingMessage(
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    Format.valueOf(parcel.readString()!!),
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) WorkflowState.valueOf(parcel.readString()!!) else null,
                    if (parcel.readInt() != 0) ApprovalData.CREATOR.createFromParcel(parcel) else null,
                    parcel.readLong(),
                    parcel.readSerializable() as SproutUser,
                    MutableList(parcel.readInt()) { parcel.readInt() },
                    MutableList(parcel.readInt()) { parcel.readSerializable() as Profile },
                    parcel.readInt().let { size ->
                        LinkedHashMap<ActionType, PublishingAction>(size).apply {
                            repeat(size) {
                                put(
                                    ActionType.valueOf(parcel.readString()!!),
                                    PublishingAction.CREATOR.createFromParcel(parcel)
                                )
                            }
                        }
                    },
                    if (parcel.readInt() != 0) RejectDetails.CREATOR.createFromParcel(parcel) else null,
                    parcel.readParcelable(PublishingMessage::class.java.classLoader),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PublishingMessage>(size)
        }
    }

    /**
     * Stored inside the parcel with writeSerializable; -1 and the empty string mark unset values.
     */
    data class Profile(
        val networkId: Int = -1,
        val customerProfileId: Int = -1,
        val profileId: String = ""
    ) : Serializable
}
