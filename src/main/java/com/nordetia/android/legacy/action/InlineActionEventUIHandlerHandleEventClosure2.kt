/*
 * Handles the network a user picks in the like popup. It changes the message's likes map and the
 * view's selected state at once, before the request is sent. It then sends the like or unlike
 * request on the handler's IO scheduler and takes the result on the main scheduler. On success it
 * logs the event and reports success through the data emitter. On failure it undoes the local
 * change, reports the failure, refreshes the list and shows a retry snackbar. The popup closes
 * right away, without waiting for the result.
 */
package com.nordetia.android.legacy.action

import androidx.appcompat.app.AppCompatActivity

import com.nordetia.android.R
import com.nordetia.android.legacy.action.InlineActionEvent.OpenLikeNetworkPopup
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.util.SproutSnackbar

import timber.log.Timber

class InlineActionEventUIHandlerHandleEventClosure2(
        private val event: InlineActionEvent,
        private val handler: InlineActionEventUIHandler,
        private val notifyDataChanged: () -> Unit,
        private val profileActionPopupView: ProfileActionPopupView,
        private val activity: AppCompatActivity
) : ProfileActionPopupView.OnNetworkSelectedListener {

    override fun networkSelected(network: Network, isLiked: Boolean) {
        // Throws ClassCastException unless the event is OpenLikeNetworkPopup, so this listener
        // must only be built for that event; the later event.message uses depend on this cast
        // smart-casting the property.
        val actions = (event as OpenLikeNetworkPopup).message.actions

        val action = if (isLiked)
            actions.favorite
        else
            actions.unlike

        val eventName = if (isLiked) "Like" else "Unlike"

        // The likes map changes before the request runs, so the list shows the new state at once;
        // the error callback below reverses exactly this change.
        if (isLiked) {
            event.message.likes.put(network.id, Reaction.X_LIKE.type)
        } else {
            event.message.likes.remove(network.id)
        }
        // Selection follows whether any network still has a like, not just this one: unliking one
        // network while another still likes the message keeps the view selected.
        event.view.isSelected = event.message.likes.isNotEmpty()

        val disposable = handler.inlineActionRepository
                .getActionCompletable(handler.accessToken, action.url, network.id.toString())
                .subscribeOn(handler.ioScheduler)
                .observeOn(handler.mainThreadScheduler)
                .subscribe(

                {
                    handler.logEvent(event.eventBuilder, event.message, eventName)

                    if (isLiked) {
                        handler.inboxMessageDataActionEmitter.likeEventSuccess(event.message, Reaction.X_LIKE)
                    } else {
                        handler.inboxMessageDataActionEmitter.unlikeEventSuccess(event.message)
                    }
                },
                {
                    // A failed like removes the entry it added, and a failed unlike puts the entry
                    // back with the X_LIKE type; notifyDataChanged then redraws the reverted
                    // state.
                    Timber.e("X favorite from Network Popup failed!")
                    if (isLiked) {
                        handler.inboxMessageDataActionEmitter.likeEventFailure(event.message)
                        event.message.likes.remove(network.id)
                    } else {
                        handler.inboxMessageDataActionEmitter.unlikeEventFailure(event.message, Reaction.X_LIKE)
                        event.message.likes.put(network.id, Reaction.X_LIKE.type)
                    }
                    notifyDataChanged()
                    SproutSnackbar.showWithFallback(activity, R.string.error_try_again)
                })
        // Runs right after subscribe, so the optimistic change is drawn before the request has
        // finished.
        notifyDataChanged()
        // The subscription is tracked with the handler's other subscriptions instead of being held
        // here.
        handler.disposableManager.add(disposable)

        profileActionPopupView.popupWindow.dismiss()
    }
}
