/*
 * Runs when the like network picker dialog is confirmed. The dialog's checked row picks a network
 * by position, and the event's action is posted for that network id on the io scheduler. Only on
 * success, back on the main scheduler, is the event logged, with the action name resolved from
 * resources. The event must be an OpenLikeNetworkPicker.
 */
package com.nordetia.android.action

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import com.nordetia.android.models.Network
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class InlineActionEventUIHandlerHandleEventClosure2 constructor(
        private val handler: InlineActionEventUIHandler,
        private val networks: List<Network>,
        private val event: InlineActionEvent,
        private val activity: AppCompatActivity) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        val event = this.event as InlineActionEvent.OpenLikeNetworkPicker
        val listView = (di as AlertDialog).listView
        // networks must be in the same order as the dialog rows, and a row must be checked; the
        // click index i is not used.
        val network = networks[listView.checkedItemPosition]

        // The request is posted for the chosen network only; failures are ignored here.
        val disposable = handler.inlineActionRepository.getActionCompletable(handler.accessToken, event.action.url, network.id.toString())
                .subscribeOn(handler.ioScheduler)
                .observeOn(handler.mainThreadScheduler)
                .subscribe(Action {
                    val eventBuilder = event.eventBuilder
                    val message = event.message
                    // event.actionName is a string resource id, resolved to text only once the
                    // request has succeeded.
                    val actionName = activity.resources.getString(event.actionName)
                    handler.logEvent(eventBuilder, message, actionName)
                }, Consumer<Throwable> { })
        handler.disposableManager.add(disposable)
    }
}
