/*
 * Passes the second value of event.actions[i], the clicked row's pair, to event.callback; the
 * event must be an OpenOverflowMenu.
 */
package com.nordetia.android.action

import android.content.DialogInterface

class InlineActionEventUIHandlerHandleEventClosure6(
        private val event: InlineActionEvent) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        val event = this.event as InlineActionEvent.OpenOverflowMenu
        event.callback.invoke(event.actions[i].second)
    }
}
