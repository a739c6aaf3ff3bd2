/*
 * Defines the closed set of events that describe actions on inbox messages and how they turned
 * out. Most actions come as a Triggered, Success and Failure trio, so a consumer can react when an
 * action starts and again when it resolves. The hierarchy is sealed, so a `when` over it can be
 * exhaustive, and adding a subclass makes those exhaustive `when` expressions stop compiling until
 * they handle it.
 */
package com.nordetia.android.legacy.action

import android.content.Intent
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.Tag

/**
 * Every subclass is a data class, so events with equal fields compare equal and list their fields
 * in toString.
 */
sealed class InboxMessageDataEvent {
    /**
     * The like trio carries the reaction on Triggered and Success but not on Failure.
     */
    data class LikeTriggered(val message: InboxMessage, val reaction: Reaction) : InboxMessageDataEvent()
    data class LikeSuccess(val message: InboxMessage, val reaction: Reaction) : InboxMessageDataEvent()
    data class LikeFailure(val message: InboxMessage) : InboxMessageDataEvent()

    data class UnlikeTriggered(val message: InboxMessage) : InboxMessageDataEvent()
    data class UnlikeSuccess(val message: InboxMessage) : InboxMessageDataEvent()
    /**
     * Unlike reverses the like pattern: the reaction appears only on Failure, not on Triggered or
     * Success.
     */
    data class UnlikeFailure(val message: InboxMessage, val reaction: Reaction) : InboxMessageDataEvent()

    data class BlockTriggered(val message: InboxMessage) : InboxMessageDataEvent()
    data class BlockSuccess(val message: InboxMessage) : InboxMessageDataEvent()
    data class BlockFailure(val message: InboxMessage) : InboxMessageDataEvent()

    data class HideMessageTriggered(val message: InboxMessage) : InboxMessageDataEvent()
    data class HideMessageSuccess(val message: InboxMessage) : InboxMessageDataEvent()
    data class HideMessageFailure(val message: InboxMessage) : InboxMessageDataEvent()

    data class UnhideMessageTriggered(val message: InboxMessage) : InboxMessageDataEvent()
    data class UnhideMessageSuccess(val message: InboxMessage) : InboxMessageDataEvent()
    data class UnhideMessageFailure(val message: InboxMessage) : InboxMessageDataEvent()

    data class CompleteTriggered(val message: InboxMessage) : InboxMessageDataEvent()
    data class CompleteSuccess(val message: InboxMessage) : InboxMessageDataEvent()
    data class CompleteFailure(val message: InboxMessage) : InboxMessageDataEvent()

    data class UncompleteTriggered(val message: InboxMessage) : InboxMessageDataEvent()
    data class UncompleteSuccess(val message: InboxMessage) : InboxMessageDataEvent()
    data class UncompleteFailure(val message: InboxMessage) : InboxMessageDataEvent()

    data class DeleteTriggered(val message: InboxMessage) : InboxMessageDataEvent()
    data class DeleteSuccess(val message: InboxMessage) : InboxMessageDataEvent()
    data class DeleteFailure(val message: InboxMessage) : InboxMessageDataEvent()

    data class TaskCreationTriggered(val message: InboxMessage) : InboxMessageDataEvent()
    data class TaskCreationSuccess(val message: InboxMessage) : InboxMessageDataEvent()
    data class TaskCreationFailure(val message: InboxMessage) : InboxMessageDataEvent()

    /**
     * The deprecated variants carry the tag data inside an Intent, while the numbered variants
     * carry it as a tag collection. Tag events name the message by guid string rather than by
     * InboxMessage.
     */
    @Deprecated("Use the updated function `TagsUpdateTriggered2` which accepts the tags collection as a param below.")
    data class TagsUpdateTriggered(val messageGuid: String, val data: Intent) : InboxMessageDataEvent()
    data class TagsUpdateTriggered2(val messageGuid: String, val addedTags: Collection<Tag>) : InboxMessageDataEvent()
    @Deprecated("Use the updated function `TagsUpdateSuccess2` which accepts the tags collection as a param below.")
    data class TagsUpdateSuccess(val messageGuid: String, val data: Intent) : InboxMessageDataEvent()
    data class TagsUpdateSuccess2(val messageGuid: String, val addedTags: Collection<Tag>) : InboxMessageDataEvent()
    /**
     * Unlike the other tag events, the failure carries the full message rather than a guid.
     */
    data class TagsUpdateFailure(val originalMessage: InboxMessage) : InboxMessageDataEvent()
    /**
     * This event has no Triggered, Success or Failure counterparts and names the message only by
     * guid.
     */
    data class ShowReplyLayerForMessage(val guid: String) : InboxMessageDataEvent()

    /**
     * Save and unsave use the plain trio shape, each event carrying only the message.
     */
    data class SaveMessageTriggered(val message: InboxMessage) : InboxMessageDataEvent()
    data class SaveMessageSuccess(val message: InboxMessage) : InboxMessageDataEvent()
    data class SaveMessageFailure(val message: InboxMessage) : InboxMessageDataEvent()

    data class UnsaveMessageTriggered(val message: InboxMessage) : InboxMessageDataEvent()
    data class UnsaveMessageSuccess(val message: InboxMessage) : InboxMessageDataEvent()
    data class UnsaveMessageFailure(val message: InboxMessage) : InboxMessageDataEvent()
}
