/*
 * Handles a network pick in the like popup by updating the message's likes locally, then sending
 * the like or unlike action for that network. On success it logs the event, and it closes the
 * popup without waiting for the reply. The event must be an OpenLikeNetworkPopup, or the cast
 * throws.
 */
package com.nordetia.android.action

import com.nordetia.android.models.Network
import timber.log.Timber

class InlineActionEventUIHandlerHandleEventClosure(
        private val handler: InlineActionEventUIHandler,
        private val event: InlineActionEvent,
        private val popupView: ProfileActionPopupView) : ProfileActionPopupView.OnNetworkSelectedListener {
    override fun networkSelected(network: Network, isLiked: Boolean) {
        val event = this.event as InlineActionEvent.OpenLikeNetworkPopup
        val action = if (isLiked) event.message.actions.favorite else event.message.actions.unlike
        val secondaryAction = if (isLiked) "Like" else "Unlike"

        // Liking stores Reaction.TW_LIKE.type under the network id and unliking removes that key,
        // so each network has at most one entry.
        if (isLiked) {
            event.message.likes[network.id] = Reaction.TW_LIKE.type
        } else {
            event.message.likes.remove(network.id)
        }

        // The view stays selected while any like remains. For example, removing one of two entries
        // keeps it selected.
        event.view.isSelected = event.message.likes.isNotEmpty()

        val disposable = handler.inlineActionRepository.getActionCompletable(handler.accessToken, action.url, network.id.toString())
                .subscribeOn(handler.ioScheduler)
                .observeOn(handler.mainThreadScheduler)
                .subscribe({
                    handler.logEvent(event.eventBuilder, event.message, secondaryAction)
                }, { Timber.e("Twitter favorite from Network Popup failed!") })
        handler.disposableManager.add(disposable)

        popupView.popupWindow.dismiss()
    }
}
