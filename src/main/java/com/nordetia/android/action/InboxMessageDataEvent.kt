/*
 * Models each inbox message action as a sealed set of events, mostly in triples of Triggered,
 * Success and Failure that share one payload shape. Because the class is sealed, a `when` over an
 * InboxMessageDataEvent can cover every subclass and be exhaustive without an else branch. Each
 * subclass is a data class, so events compare equal when their fields match.
 */
package com.nordetia.android.action

import android.content.Intent
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.Tag

/**
 * This class and it's subclasses represent of a series of possible request cycles that the messages within the Inbox can undergo.
 */
sealed class InboxMessageDataEvent {
    /**
     * The Complete triple and most triples below carry the whole InboxMessage rather than only its
     * guid.
     */
    data class CompleteTriggered(val message: InboxMessage) : InboxMessageDataEvent()
    data class CompleteSuccess(val message: InboxMessage) : InboxMessageDataEvent()
    data class CompleteFailure(val message: InboxMessage) : InboxMessageDataEvent()

    data class UncompleteTriggered(val message: InboxMessage) : InboxMessageDataEvent()
    data class UncompleteSuccess(val message: InboxMessage) : InboxMessageDataEvent()
    data class UncompleteFailure(val message: InboxMessage) : InboxMessageDataEvent()

    data class TaskCreationTriggered(val message: InboxMessage) : InboxMessageDataEvent()
    data class TaskCreationSuccess(val message: InboxMessage) : InboxMessageDataEvent()
    data class TaskCreationFailure(val message: InboxMessage) : InboxMessageDataEvent()

    /**
     * Passes the tags inside an Intent. With no level given, the deprecation is a warning, so
     * existing callers still compile.
     */
    @Deprecated(message = "Use the updated function `TagsUpdateTriggered2` which accepts the tags collection as a param below.")
    data class TagsUpdateTriggered(
        val messageGuid: String,
        val data: Intent
    ) : InboxMessageDataEvent()

    /**
     * Identifies the message by guid only and passes the tags as a typed collection, replacing the
     * Intent payload.
     */
    data class TagsUpdateTriggered2(
        val messageGuid: String,
        val addedTags: Collection<Tag>
    ) : InboxMessageDataEvent()

    @Deprecated(message = "Use the updated function `TagsUpdateSuccess2` which accepts the tags collection as a param below.")
    data class TagsUpdateSuccess(
        val messageGuid: String,
        val data: Intent
    ) : InboxMessageDataEvent()

    /**
     * Mirrors TagsUpdateTriggered2 field for field, so a success can be built from the trigger's
     * values.
     */
    data class TagsUpdateSuccess2(
        val messageGuid: String,
        val addedTags: Collection<Tag>
    ) : InboxMessageDataEvent()

    /**
     * Unlike the tag trigger and success events, which hold only a guid, the failure carries the
     * full message.
     */
    data class TagsUpdateFailure(val originalMessage: InboxMessage) : InboxMessageDataEvent()

    /**
     * The Like trigger and success carry the Reaction, but LikeFailure carries only the message.
     */
    data class LikeTriggered(val message: InboxMessage, val reaction: Reaction) : InboxMessageDataEvent()
    data class LikeSuccess(val message: InboxMessage, val reaction: Reaction) : InboxMessageDataEvent()
    data class LikeFailure(val message: InboxMessage) : InboxMessageDataEvent()

    data class UnlikeTriggered(val message: InboxMessage) : InboxMessageDataEvent()
    data class UnlikeSuccess(val message: InboxMessage) : InboxMessageDataEvent()
    /**
     * This reverses the Like pattern: here only the failure carries a Reaction, while the Unlike
     * trigger and success do not.
     */
    data class UnlikeFailure(val message: InboxMessage, val reaction: Reaction) : InboxMessageDataEvent()

    data class DeleteTriggered(val message: InboxMessage) : InboxMessageDataEvent()
    data class DeleteSuccess(val message: InboxMessage) : InboxMessageDataEvent()
    data class DeleteFailure(val message: InboxMessage) : InboxMessageDataEvent()

    data class SaveMessageTriggered(val message: InboxMessage) : InboxMessageDataEvent()
    data class SaveMessageSuccess(val message: InboxMessage) : InboxMessageDataEvent()
    data class SaveMessageFailure(val message: InboxMessage) : InboxMessageDataEvent()

    data class UnsaveMessageTriggered(val message: InboxMessage) : InboxMessageDataEvent()
    data class UnsaveMessageSuccess(val message: InboxMessage) : InboxMessageDataEvent()
    data class UnsaveMessageFailure(val message: InboxMessage) : InboxMessageDataEvent()

    data class HideMessageTriggered(val message: InboxMessage) : InboxMessageDataEvent()
    data class HideMessageSuccess(val message: InboxMessage) : InboxMessageDataEvent()
    data class HideMessageFailure(val message: InboxMessage) : InboxMessageDataEvent()

    data class UnhideMessageTriggered(val message: InboxMessage) : InboxMessageDataEvent()
    data class UnhideMessageSuccess(val message: InboxMessage) : InboxMessageDataEvent()
    data class UnhideMessageFailure(val message: InboxMessage) : InboxMessageDataEvent()

    /**
     * A single event keyed by guid, with no success or failure counterpart.
     */
    data class ShowReplyLayerForMessage(val guid: String) : InboxMessageDataEvent()
}
