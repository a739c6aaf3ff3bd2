/*
 * Handles a click on a header action item according to its click event: picking a date opens the
 * date/time list screen, toggling queue order passes the event's order to the view model, and
 * every other event is ignored.
 */
package com.nordetia.android.legacy.compose.view

import android.content.Intent
import android.view.View

import com.nordetia.android.legacy.compose.domain.ClickEvent
import com.nordetia.android.legacy.compose.domain.HeaderActionItem
import com.nordetia.android.legacy.publishing.datetimepicker.ui.DateTimeListActivity

class ComposeActivityRegisterObserversClosure12x1(
    private val item: HeaderActionItem,
    private val activity: ComposeActivity
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (item.clickEvent) {
            is ClickEvent.PickDate ->
                activity.startActivity(Intent(activity, DateTimeListActivity::class.java))

            is ClickEvent.ToggleQueueOrder ->
                activity.composeViewModel.toggleQueueOrder((item.clickEvent as ClickEvent.ToggleQueueOrder).queueOrder)

            else -> Unit
        }
    }
}
