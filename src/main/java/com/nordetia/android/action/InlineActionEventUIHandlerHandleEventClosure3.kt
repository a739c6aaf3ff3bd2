/*
 * Applies a reaction chosen from the reaction popup. The event's view shows the reaction image and
 * is marked selected, the data emitter hears that a like was triggered, and the reaction type is
 * posted to the message's reactions url. On success the message type is set on the event builder,
 * the event is logged and success is reported. On error it logs and reports failure instead.
 */
package com.nordetia.android.action

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class InlineActionEventUIHandlerHandleEventClosure3(
        private val handler: InlineActionEventUIHandler,
        private val event: InlineActionEvent,
        private val activity: AppCompatActivity) : (Reaction) -> Unit {
    override fun invoke(reaction: Reaction) {
        val event = this.event as InlineActionEvent.OpenReactionPopup
        (event.view as ImageView?)?.setImageResource(reaction.resId)
        (event.view as ImageView).isSelected = true
        //todo allow the action to update the data - this tends to be translated across all components
        handler.inboxMessageDataActionEmitter.likeEventTriggered(event.message, reaction)

        // Rather than a network id, this request carries a list of name/value pairs, here the
        // single pair ("type", reaction.type).
        val disposable = handler.inlineActionRepository.getActionCompletable(handler.accessToken,
                                event.message.actions.reactions.url, listOf(Pair("type", reaction.type)))
                .subscribeOn(handler.ioScheduler)
                .observeOn(handler.mainThreadScheduler)
                .subscribeOn(Schedulers.io())
                        .subscribe(Action {
                    // message.type.name is a string resource id, resolved through the activity's
                    // resources before logging.
                    event.eventBuilder.messageType(activity.resources.getString(event.message.type.name))
                    handler.logEvent(event.eventBuilder, event.message, reaction.type)
                            handler.inboxMessageDataActionEmitter.likeEventSuccess(event.message, reaction)
                        }, Consumer { e: Throwable ->
                            Timber.e(e, "OpenReactionPopup error")
                            handler.inboxMessageDataActionEmitter.likeEventFailure(event.message)
                        })
        handler.disposableManager.add(disposable)
    }
}
