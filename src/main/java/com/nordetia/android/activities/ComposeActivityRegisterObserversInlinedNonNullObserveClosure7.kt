/*
 * Binds the action header to the latest HeaderActionItem and routes its click according to the
 * item's ClickEvent. A date pick opens the date-time list screen for a result, a queue-order
 * toggle goes to the view model, and a null item leaves the header unchanged.
 */
package com.nordetia.android.activities

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.nordetia.android.R
import com.nordetia.android.compose.domain.ClickEvent
import com.nordetia.android.compose.domain.HeaderActionItem
import com.nordetia.android.compose.view.HeaderActionView
import com.nordetia.android.publishing.datetimepicker.ui.DateTimeListActivity

class ComposeActivityRegisterObserversInlinedNonNullObserveClosure7(private val activity: ComposeActivity) : Observer<HeaderActionItem?> {

    override fun onChanged(t: HeaderActionItem?) {
        if (t != null) {
            val actionHeaderView = activity.findViewById<HeaderActionView>(R.id.action_header)
            // The listener captures this emission's item, so a click always acts on the item from
            // the most recent binding.
            actionHeaderView.bindHeaderViewData(t, View.OnClickListener {
                val clickEvent = t.clickEvent
                if (clickEvent is ClickEvent.PickDate) {
                    val dateTimeIntent = Intent(activity, DateTimeListActivity::class.java)
                    // The activity's onActivityResult receives request code 3 for this launch, so
                    // the code used there must match this one.
                    activity.startActivityForResult(dateTimeIntent, 3)
                } else if (clickEvent is ClickEvent.ToggleQueueOrder) {
                    // Click event types other than PickDate and ToggleQueueOrder fall through both
                    // checks and do nothing.
                    activity.composeViewModel.toggleQueueOrder((t.clickEvent as ClickEvent.ToggleQueueOrder).queueOrder)
                }
            })
        }
    }
}
