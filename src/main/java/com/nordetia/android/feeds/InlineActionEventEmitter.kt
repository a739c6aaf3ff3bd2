/*
 * Turns actions on inbox messages into InlineActionEvent values pushed onto a shared Subject for
 * subscribers to handle. Before emitting, each entry point writes the action name and a method
 * label onto the analytics event builder, and that builder travels inside the event. takeAction
 * maps each Action.Type to one event. takeLongPressAction handles long presses and emits only for
 * LIKE. openOverflowMenu emits a menu event whose callback sends the chosen action back into
 * takeAction with no view, so overflow selections reuse the same mapping.
 */
package com.nordetia.android.feeds

import android.util.Pair
import android.view.View

import com.nordetia.android.R
import com.nordetia.android.action.InlineActionEvent
import com.nordetia.android.analytics.Event
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.models.Action
import com.nordetia.android.models.InboxMessage

import io.reactivex.subjects.Subject

import java.util.ArrayList

import timber.log.Timber

class InlineActionEventEmitter(private val subject: Subject<InlineActionEvent>) {

    /**
     * v is null when the call comes through the overflow menu callback, and that null is what
     * picks the Overflow Actions label. UNLIKE, FAVORITE, TAG, COMPLETE, UNCOMPLETE and LIKE on a
     * non-brand-keyword message assert v with !!, so a null v throws NullPointerException for
     * those types.
     */
    fun takeAction(
        v: View?,
        message: InboxMessage,
        action: Action.Type,
        eventBuilder: Event.Builder
    ) {
        val method = if (v == null) "Overflow Actions" else "Inline Actions"
        // The name and method are set before any branch runs, so they are written even when the
        // action falls to the else branch and nothing is emitted.
        eventBuilder.name(action.getName()).method(method)
        when (action) {
            Action.Type.REPLY -> {
                // Messages flagged isTwitterDm or isFbPm, plus IG_DM and IG_STORY_MENTION, reply
                // in the chat view. Every other type replies in the detail view.
                if (message.type.isTwitterDm || message.type.isFbPm
                    || message.type == InboxType.IG_DM
                    || message.type == InboxType.IG_STORY_MENTION
                ) {
                    subject.onNext(InlineActionEvent.OpenChatViewReply(message, eventBuilder))
                } else {
                    subject.onNext(InlineActionEvent.OpenDetailViewReply(message, eventBuilder))
                }
            }
            Action.Type.CREATE_ENHANCED_TASK -> {
                subject.onNext(InlineActionEvent.OpenCreateTaskView(message, eventBuilder))
            }
            Action.Type.REPLY_WITH_DM -> {
                // Unlike REPLY, this opens the chat view whatever the message type.
                subject.onNext(InlineActionEvent.OpenChatViewReply(message, eventBuilder))
            }
            // Twitter
            Action.Type.RETWEET -> {
                // The picker is given the message's own retweet action and the retweet string
                // resource, rather than a view.
                subject.onNext(
                    InlineActionEvent.OpenRetweetNetworkPicker(
                        message,
                        message.actions.retweet,
                        R.string.retweet,
                        eventBuilder
                    )
                )
            }
            Action.Type.RETWEET_WITH_COMMENT -> {
                subject.onNext(InlineActionEvent.OpenRetweetComposeView(message, eventBuilder))
            }
            Action.Type.UNLIKE -> {
                subject.onNext(
                    InlineActionEvent.UnlikeMessageForNetwork(
                        message,
                        v!!,
                        eventBuilder
                    )
                )
            }
            Action.Type.FAVORITE -> {
                subject.onNext(InlineActionEvent.OpenLikeNetworkPopup(message, v!!, eventBuilder))
            }
            Action.Type.LIKE -> {
                // Brand keyword messages open a picker with likeAction and do not need v. Other
                // messages are liked directly and require v.
                if (message.isInstagramBrandKeyword) {
                    subject.onNext(
                        InlineActionEvent.OpenLikeNetworkPicker(
                            message,
                            message.likeAction,
                            R.string.like,
                            eventBuilder
                        )
                    )
                } else {
                    subject.onNext(InlineActionEvent.LikeMessageForNetwork(message, v!!, eventBuilder))
                }
            }
            Action.Type.EMAIL -> {
                subject.onNext(InlineActionEvent.OpenEmailClient(message, eventBuilder))
            }
            Action.Type.COMPLETE -> {
                subject.onNext(
                    InlineActionEvent.CompleteMessage(
                        message,
                        v!!,
                        eventBuilder
                    )
                )
            }
            Action.Type.UNCOMPLETE -> {
                subject.onNext(
                    InlineActionEvent.UncompleteMessage(
                        message,
                        v!!,
                        eventBuilder
                    )
                )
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
            else -> Timber.e("Cannot act on %s", action)
        }
    }

    /**
     * The method label is always Inline Actions here, whether or not v is null. Only LIKE emits,
     * as a reaction popup anchored on v, which must be non-null. Other types emit nothing but
     * still have the name and method written onto the builder.
     */
    fun takeLongPressAction(v: View?, message: InboxMessage, actionType: Action.Type, eventBuilder: Event.Builder) {
        eventBuilder.name(actionType.getName()).method("Inline Actions")
        when (actionType) {
            Action.Type.LIKE -> {
                subject.onNext(InlineActionEvent.OpenReactionPopup(message, v!!, eventBuilder))
            }
            else -> {
            }
        }
    }

    /**
     * The callback passes null as the view, so the chosen action is labelled Overflow Actions. It
     * also reuses this eventBuilder, so the name and method set by takeAction overwrite the
     * builder's earlier values.
     */
    fun openOverflowMenu(message: InboxMessage, actions: ArrayList<Pair<Int, Action.Type>>, eventBuilder: Event.Builder) {
        subject.onNext(
            InlineActionEvent.OpenOverflowMenu(
                message,
                actions,
                eventBuilder,
                { action -> takeAction(null, message, action, eventBuilder) }
            )
        )
    }
}
