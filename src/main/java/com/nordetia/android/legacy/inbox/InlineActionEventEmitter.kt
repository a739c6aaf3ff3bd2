/*
 * Turns a user's choice of action on an inbox message into an InlineActionEvent and pushes it onto
 * a shared Rx subject, where subscribers do the actual work. takeAction maps each action type to
 * its event and records on the analytics builder the action's event name and where it came from. A
 * non-null view means an inline button; a null view means the overflow menu. takeLongPressAction
 * emits an event only for LIKE. openOverflowMenu emits a menu event that carries a callback, and
 * that callback calls takeAction with a null view, so menu choices are logged as overflow actions.
 */
package com.nordetia.android.legacy.inbox

import android.util.Pair
import android.view.View
import com.nordetia.android.R
import com.nordetia.android.core.analytics.Event
import com.nordetia.android.legacy.action.InlineActionEvent
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.models.InboxMessage
import io.reactivex.subjects.Subject
import timber.log.Timber

class InlineActionEventEmitter(private val subject: Subject<InlineActionEvent>) {

    /**
     * The FAVORITE, COMPLETE, UNCOMPLETE and TAG branches pass v!!, so they expect a non-null view
     * to anchor their UI.
     */
    fun takeAction(v: View?, message: InboxMessage, action: Action.Type, eventBuilder: Event.Builder) {
        // For example, a tap on an inline button gives "Inline Actions", while a choice made
        // through openOverflowMenu's callback gives "Overflow Actions".
        val method = if (v != null) "Inline Actions" else "Overflow Actions"
        eventBuilder.name(action.eventName).method(method)

        when (action) {
            Action.Type.REPLY -> {
                // A chat-type message opens the chat view to reply; any other type opens the
                // detail view.
                if (message.getType().isChatType()) {
                    subject.onNext(InlineActionEvent.OpenChatViewReply(message, eventBuilder))
                } else {
                    subject.onNext(InlineActionEvent.OpenDetailViewReply(message, eventBuilder))
                }
            }
            Action.Type.REPLY_WITH_DM -> {
                // A direct-message reply always opens the chat view, whatever the message type.
                subject.onNext(InlineActionEvent.OpenChatViewReply(message, eventBuilder))
            }
            Action.Type.REPOST -> {
                // The network picker gets the message's retweet action and the repost label.
                subject.onNext(InlineActionEvent.OpenRepostNetworkPicker(message, message.actions.retweet, R.string.repost, eventBuilder))
            }
            Action.Type.REPOST_WITH_COMMENT -> {
                subject.onNext(InlineActionEvent.OpenRepostComposeView(message, eventBuilder))
            }
            Action.Type.LIKE -> {
                // Messages for which isInstagramBrandKeyword is true go through a network picker
                // with the like label. Other messages are liked directly, with the tapped view
                // passed along.
                if (message.isInstagramBrandKeyword()) {
                    subject.onNext(InlineActionEvent.OpenLikeNetworkPicker(message, message.likeAction, R.string.like, eventBuilder))
                } else {
                    subject.onNext(InlineActionEvent.LikeMessageForNetwork(message, v, eventBuilder))
                }
            }
            Action.Type.UNLIKE -> {
                subject.onNext(InlineActionEvent.UnlikeMessageForNetwork(message, v, eventBuilder))
            }
            Action.Type.FAVORITE -> {
                subject.onNext(InlineActionEvent.OpenLikeNetworkPopup(message, v!!, eventBuilder))
            }
            Action.Type.EMAIL -> {
                subject.onNext(InlineActionEvent.OpenEmailClient(message, eventBuilder))
            }
            Action.Type.COMPLETE -> {
                subject.onNext(InlineActionEvent.CompleteMessage(message, v!!, eventBuilder))
            }
            Action.Type.UNCOMPLETE -> {
                subject.onNext(InlineActionEvent.UncompleteMessage(message, v!!, eventBuilder))
            }
            Action.Type.HIDE -> {
                subject.onNext(InlineActionEvent.HideMessage(message, eventBuilder))
            }
            Action.Type.UNHIDE -> {
                subject.onNext(InlineActionEvent.UnhideMessage(message, eventBuilder))
            }
            Action.Type.TAG -> {
                subject.onNext(InlineActionEvent.OpenMessageTags(message, v!!, eventBuilder))
            }
            Action.Type.OPEN_IN_INSTAGRAM -> {
                subject.onNext(InlineActionEvent.OpenInInstagram(message, eventBuilder))
            }
            Action.Type.INSTAGRAM_REPOST -> {
                subject.onNext(InlineActionEvent.InstagramRepost(message, eventBuilder))
            }
            Action.Type.SAVE_MESSAGE -> {
                subject.onNext(InlineActionEvent.SaveMessage(message, eventBuilder))
            }
            Action.Type.UNSAVE_MESSAGE -> {
                subject.onNext(InlineActionEvent.UnsaveMessage(message, eventBuilder))
            }
            Action.Type.SHARE -> {
                subject.onNext(InlineActionEvent.Share(message, eventBuilder))
            }
            Action.Type.DELETE -> {
                subject.onNext(InlineActionEvent.Delete(message, eventBuilder))
            }
            Action.Type.BLOCK -> {
                subject.onNext(InlineActionEvent.Block(message, eventBuilder))
            }
            Action.Type.REPORT_SPAM -> {
                subject.onNext(InlineActionEvent.ReportSpam(message, message.actions.report_spam, R.string.report_spam, eventBuilder))
            }
            else -> {
                // Action types not listed here are only logged, and no event reaches subscribers.
                Timber.e("Cannot act on %s", action)
            }
        }
    }

    fun takeLongPressAction(v: View?, message: InboxMessage, actionType: Action.Type, eventBuilder: Event.Builder) {
        // A long press is always tagged as an inline action, because it only comes from a view.
        eventBuilder.name(actionType.eventName).method("Inline Actions")

        when (actionType) {
            Action.Type.LIKE -> {
                // Only LIKE reacts to a long press, by opening a reaction popup anchored on the
                // view. Every other type is ignored without logging.
                subject.onNext(InlineActionEvent.OpenReactionPopup(message, v!!, eventBuilder))
            }
            else -> Unit
        }
    }

    fun openOverflowMenu(message: InboxMessage, actions: ArrayList<Pair<Int, Action.Type>>, eventBuilder: Event.Builder) {
        // The callback passes null as the view, so a choice from the menu goes back into
        // takeAction as an overflow action and reuses the same event builder.
        subject.onNext(InlineActionEvent.OpenOverflowMenu(message, actions, eventBuilder) { takeAction(null, message, it, eventBuilder) })
    }
}
