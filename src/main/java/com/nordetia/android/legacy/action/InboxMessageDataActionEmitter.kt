/*
 * Turns each step of an inbox message action into an event pushed onto one shared RxJava Subject,
 * injected under the InlineActionsModule.InboxDataSubject qualifier. Each method wraps its
 * arguments in the matching InboxMessageDataEvent subtype and calls onNext, so observers of that
 * subject receive the events in the order the methods are called. Most actions come as a
 * Triggered, Success and Failure trio, but nothing here enforces that order or checks that an
 * outcome follows a trigger. The emitter keeps no state of its own; the subject is the only thing
 * it shares with its observers.
 */
package com.nordetia.android.legacy.action

import android.content.Intent
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.Tag
import io.reactivex.subjects.Subject

/**
 * Events reach only observers of this injected subject, so producers and consumers must resolve
 * the same qualified instance. Whether a late subscriber also sees earlier events depends on which
 * Subject implementation is bound.
 */
class InboxMessageDataActionEmitter(@InlineActionsModule.InboxDataSubject private val subject: Subject<InboxMessageDataEvent>) {

    /**
     * Every method is a single-expression function that returns the Unit from onNext. Nothing is
     * filtered or deduplicated, so calling a method twice emits two events.
     */
    fun completeEventTriggered(inboxMessage: InboxMessage) =
        subject.onNext(InboxMessageDataEvent.CompleteTriggered(inboxMessage))

    fun completeEventSuccess(inboxMessage: InboxMessage) =
        subject.onNext(InboxMessageDataEvent.CompleteSuccess(inboxMessage))

    fun completeEventFailure(inboxMessage: InboxMessage) =
        subject.onNext(InboxMessageDataEvent.CompleteFailure(inboxMessage))

    fun uncompleteEventTriggered(inboxMessage: InboxMessage) =
        subject.onNext(InboxMessageDataEvent.UncompleteTriggered(inboxMessage))

    fun uncompleteEventSuccess(inboxMessage: InboxMessage) =
        subject.onNext(InboxMessageDataEvent.UncompleteSuccess(inboxMessage))

    fun uncompleteEventFailure(inboxMessage: InboxMessage) =
        subject.onNext(InboxMessageDataEvent.UncompleteFailure(inboxMessage))

    fun taskCreationEventTriggered(inboxMessage: InboxMessage) =
        subject.onNext(InboxMessageDataEvent.TaskCreationTriggered(inboxMessage))

    fun taskCreationEventSuccess(inboxMessage: InboxMessage) =
        subject.onNext(InboxMessageDataEvent.TaskCreationSuccess(inboxMessage))

    fun taskCreationEventFailure(inboxMessage: InboxMessage) =
        subject.onNext(InboxMessageDataEvent.TaskCreationFailure(inboxMessage))

    /**
     * The raw Intent is passed through unparsed together with the guid. It produces
     * TagsUpdateTriggered, a different type from TagsUpdateTriggered2, so subscribers must handle
     * both while both remain.
     */
    @Deprecated(message = "Use the updated function which accepts the tags collection as a param below.")
    fun tagsUpdateEventTriggered(messageGuid: String, data: Intent) =
        subject.onNext(InboxMessageDataEvent.TagsUpdateTriggered(messageGuid, data))

    /**
     * Kotlin picks this overload over the Intent one by the type of the second argument,
     * Collection<Tag> versus Intent.
     */
    fun tagsUpdateEventTriggered(messageGuid: String, addedTags: Collection<Tag>) =
        subject.onNext(InboxMessageDataEvent.TagsUpdateTriggered2(messageGuid, addedTags))

    /**
     * This deprecated variant also carries the unparsed Intent and emits TagsUpdateSuccess rather
     * than TagsUpdateSuccess2.
     */
    @Deprecated(message = "Use the updated function (tagsUpdateEventSuccess2) which accepts the tags collection as a param below.")
    fun tagsUpdateEventSuccess(messageGuid: String, data: Intent) =
        subject.onNext(InboxMessageDataEvent.TagsUpdateSuccess(messageGuid, data))

    /**
     * The collection-based success has its own name rather than overloading
     * tagsUpdateEventSuccess, so callers must name it explicitly.
     */
    fun tagsUpdateEventSuccess2(messageGuid: String, addedTags: Collection<Tag>) =
        subject.onNext(InboxMessageDataEvent.TagsUpdateSuccess2(messageGuid, addedTags))

    /**
     * Unlike the tag trigger and success, which carry only a guid, the failure carries the whole
     * original message.
     */
    fun tagsUpdateEventFailure(originalMessage: InboxMessage) =
        subject.onNext(InboxMessageDataEvent.TagsUpdateFailure(originalMessage))

    /**
     * The reaction is carried on LikeTriggered and LikeSuccess, but LikeFailure carries only the
     * message.
     */
    fun likeEventTriggered(inboxMessage: InboxMessage, reaction: Reaction) =
        subject.onNext(InboxMessageDataEvent.LikeTriggered(inboxMessage, reaction))

    fun likeEventSuccess(inboxMessage: InboxMessage, reaction: Reaction) =
        subject.onNext(InboxMessageDataEvent.LikeSuccess(inboxMessage, reaction))

    fun likeEventFailure(inboxMessage: InboxMessage) =
        subject.onNext(InboxMessageDataEvent.LikeFailure(inboxMessage))


    /**
     * The unlike trio reverses the like pattern: UnlikeTriggered and UnlikeSuccess carry only the
     * message, while UnlikeFailure takes the reaction as well.
     */
    fun unlikeEventTriggered(inboxMessage: InboxMessage) =
        subject.onNext(InboxMessageDataEvent.UnlikeTriggered(inboxMessage))

    fun unlikeEventSuccess(inboxMessage: InboxMessage) =
        subject.onNext(InboxMessageDataEvent.UnlikeSuccess(inboxMessage))

    fun unlikeEventFailure(inboxMessage: InboxMessage, reaction: Reaction) =
        subject.onNext(InboxMessageDataEvent.UnlikeFailure(inboxMessage, reaction))

    fun deleteEventTriggered(inboxMessage: InboxMessage) =
        subject.onNext(InboxMessageDataEvent.DeleteTriggered(inboxMessage))

    fun deleteEventSuccess(inboxMessage: InboxMessage) =
        subject.onNext(InboxMessageDataEvent.DeleteSuccess(inboxMessage))

    fun deleteEventFailure(inboxMessage: InboxMessage) =
        subject.onNext(InboxMessageDataEvent.DeleteFailure(inboxMessage))

    fun saveMessageEventTriggered(inboxMessage: InboxMessage) =
        subject.onNext(InboxMessageDataEvent.SaveMessageTriggered(inboxMessage))

    fun saveMessageEventSuccess(inboxMessage: InboxMessage) =
        subject.onNext(InboxMessageDataEvent.SaveMessageSuccess(inboxMessage))

    fun saveMessageEventFailure(inboxMessage: InboxMessage) =
        subject.onNext(InboxMessageDataEvent.SaveMessageFailure(inboxMessage))

    fun unsaveMessageEventTriggered(inboxMessage: InboxMessage) =
        subject.onNext(InboxMessageDataEvent.UnsaveMessageTriggered(inboxMessage))

    fun unsaveMessageEventSuccess(inboxMessage: InboxMessage) =
        subject.onNext(InboxMessageDataEvent.UnsaveMessageSuccess(inboxMessage))

    fun unsaveMessageEventFailure(inboxMessage: InboxMessage) =
        subject.onNext(InboxMessageDataEvent.UnsaveMessageFailure(inboxMessage))

    fun hideMessageEventTriggered(inboxMessage: InboxMessage) =
        subject.onNext(InboxMessageDataEvent.HideMessageTriggered(inboxMessage))

    fun hideMessageEventSuccess(inboxMessage: InboxMessage) =
        subject.onNext(InboxMessageDataEvent.HideMessageSuccess(inboxMessage))

    fun hideMessageEventFailure(inboxMessage: InboxMessage) =
        subject.onNext(InboxMessageDataEvent.HideMessageFailure(inboxMessage))

    fun unhideMessageEventTriggered(inboxMessage: InboxMessage) =
        subject.onNext(InboxMessageDataEvent.UnhideMessageTriggered(inboxMessage))

    fun unhideMessageEventSuccess(inboxMessage: InboxMessage) =
        subject.onNext(InboxMessageDataEvent.UnhideMessageSuccess(inboxMessage))

    fun unhideMessageEventFailure(inboxMessage: InboxMessage) =
        subject.onNext(InboxMessageDataEvent.UnhideMessageFailure(inboxMessage))

    /**
     * Only the message guid goes into the event, not the whole message, and this action has no
     * Success or Failure counterpart.
     */
    fun showReplyLayerForMessage(inboxMessage: InboxMessage) =
        subject.onNext(InboxMessageDataEvent.ShowReplyLayerForMessage(inboxMessage.guid))

    /**
     * Only this trigger has "Message" in its name; the success and failure methods below are named
     * blockEvent.
     */
    fun blockMessageEventTriggered(inboxMessage: InboxMessage) =
        subject.onNext(InboxMessageDataEvent.BlockTriggered(inboxMessage))

    fun blockEventSuccess(inboxMessage: InboxMessage) =
        subject.onNext(InboxMessageDataEvent.BlockSuccess(inboxMessage))

    fun blockEventFailure(inboxMessage: InboxMessage) =
        subject.onNext(InboxMessageDataEvent.BlockFailure(inboxMessage))
}
