/*
 * Handles confirmation of the retweet network picker. The dialog's checked row selects a network
 * by position, and the event's action url is requested for that network id on the io scheduler.
 * Success, seen on the main scheduler, logs the event without an action name, and errors are
 * dropped. The event must be an OpenRetweetNetworkPicker.
 */
package com.nordetia.android.action

import android.app.AlertDialog
import android.content.DialogInterface
import com.nordetia.android.models.Network
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class InlineActionEventUIHandlerHandleEventClosure4 constructor(
        private val handler: InlineActionEventUIHandler,
        private val networks: List<Network>,
        private val event: InlineActionEvent) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        val event = this.event as InlineActionEvent.OpenRetweetNetworkPicker
        val listView = (di as AlertDialog).listView
        // Rows and networks must share the same order; the click index i is not used.
        val network = networks[listView.checkedItemPosition]

        val disposable = handler.inlineActionRepository.getActionCompletable(handler.accessToken, event.action.url, network.id.toString())
                .subscribeOn(handler.ioScheduler)
                .observeOn(handler.mainThreadScheduler)
                .subscribe(Action({ handler.logEvent(event.eventBuilder, event.message)}), Consumer<Throwable>({ }))
        handler.disposableManager.add(disposable)
    }
}
