/*
 * Turns a user's chosen action on an inbox message into one InlineActionEvent pushed onto a shared
 * RxJava Subject, and subscribers to that Subject do the real work. takeAction labels the
 * analytics Event.Builder with the action name and whether it came from inline buttons or the
 * overflow menu, then picks the event to emit. takeLongPressAction handles long presses.
 * openOverflowMenu emits a menu event whose callback loops back into takeAction with no view, and
 * the same builder travels inside each emitted event.
 */
package com.nordetia.android.legacy.feeds

import android.util.Pair
import android.view.View
import com.nordetia.android.R
import com.nordetia.android.core.analytics.Event
import com.nordetia.android.legacy.action.InlineActionEvent
import com.nordetia.android.legacy.action.InlineActionEvent.*
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.models.Action.Type.*
import com.nordetia.android.legacy.models.InboxMessage
import io.reactivex.subjects.Subject
import java.util.ArrayList
import timber.log.Timber

class InlineActionEventEmitter(private val subject: Subject<InlineActionEvent>) {
    fun takeAction(v: View?, message: InboxMessage, action: Action.Type, eventBuilder: Event.Builder) {
        // Actions without an anchor view come from the overflow menu
        val method = if (v == null) "Overflow Actions" else "Inline Actions"
        val name = action.getName()
        // The builder is labelled before the when, so even an action that hits the else branch
        // gets its name and method set, though nothing is emitted.
        eventBuilder.name(name).method(method)
        when (action) {
            // Chat-type messages reply in the chat view and others in the detail view;
            // REPLY_WITH_DM always opens the chat view.
            REPLY -> if (message.type.isChatType) {
                subject.onNext(OpenChatViewReply(message, eventBuilder))
            } else {
                subject.onNext(OpenDetailViewReply(message, eventBuilder))
            }
            CREATE_ENHANCED_TASK -> subject.onNext(OpenCreateTaskView(message, eventBuilder))
            REPLY_WITH_DM -> subject.onNext(OpenChatViewReply(message, eventBuilder))
            RETWEET -> subject.onNext(OpenRetweetNetworkPicker(message, message.actions.retweet, R.string.retweet, eventBuilder))
            RETWEET_WITH_COMMENT -> subject.onNext(OpenRetweetComposeView(message, eventBuilder))
            // For Instagram brand keyword messages, LIKE first asks the user to pick a network;
            // otherwise it likes directly and passes v, which may be null.
            LIKE -> if (message.isInstagramBrandKeyword) {
                subject.onNext(OpenLikeNetworkPicker(message, message.likeAction, R.string.like, eventBuilder))
            } else {
                subject.onNext(LikeMessageForNetwork(message, v, eventBuilder))
            }
            UNLIKE -> subject.onNext(UnlikeMessageForNetwork(message, v, eventBuilder))
            // checkNotNull throws IllegalStateException on a null view, so FAVORITE, COMPLETE,
            // UNCOMPLETE and TAG need an anchor view.
            FAVORITE -> subject.onNext(OpenLikeNetworkPopup(message, checkNotNull(v), eventBuilder))
            EMAIL -> subject.onNext(OpenEmailClient(message, eventBuilder))
            COMPLETE -> subject.onNext(CompleteMessage(message, checkNotNull(v), eventBuilder))
            UNCOMPLETE -> subject.onNext(UncompleteMessage(message, checkNotNull(v), eventBuilder))
            HIDE -> subject.onNext(HideMessage(message, eventBuilder))
            UNHIDE -> subject.onNext(UnhideMessage(message, eventBuilder))
            TAG -> subject.onNext(OpenMessageTags(message, checkNotNull(v), eventBuilder))
            OPEN_IN_INSTAGRAM -> subject.onNext(OpenInInstagram(message, eventBuilder))
            INSTAGRAM_REPOST -> subject.onNext(InstagramRepost(message, eventBuilder))
            SAVE_MESSAGE -> subject.onNext(SaveMessage(message, eventBuilder))
            UNSAVE_MESSAGE -> subject.onNext(UnsaveMessage(message, eventBuilder))
            SHARE -> subject.onNext(Share(message, eventBuilder))
            DELETE -> subject.onNext(Delete(message, eventBuilder))
            BLOCK -> subject.onNext(Block(message, eventBuilder))
            REPORT_SPAM -> subject.onNext(ReportSpam(message, message.actions.report_spam, R.string.report_spam, eventBuilder))
            else -> Timber.e("Cannot act on %s", action)
        }
    }

    /**
     * Only LIKE emits an event here, a reaction popup anchored on v. Other types still get the
     * builder labelled but emit nothing.
     */
    fun takeLongPressAction(v: View?, message: InboxMessage, actionType: Action.Type, eventBuilder: Event.Builder) {
        val name = actionType.getName()
        eventBuilder.name(name).method("Inline Actions")
        if (actionType == LIKE) {
            subject.onNext(OpenReactionPopup(message, checkNotNull(v), eventBuilder))
        }
    }

    fun openOverflowMenu(message: InboxMessage, actions: ArrayList<android.util.Pair<Int, Action.Type>>,
        eventBuilder: Event.Builder) {
        // The callback captures message and eventBuilder, so a later menu pick reuses this builder
        // and calls takeAction with a null view, which labels it "Overflow Actions".
        subject.onNext(OpenOverflowMenu(message, actions, eventBuilder
        ) { action: Action.Type -> takeAction(null, message, action, eventBuilder) })
    }
}
