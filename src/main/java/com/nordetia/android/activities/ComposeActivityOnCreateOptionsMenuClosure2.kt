/*
 * Updates the send arrow from the view model's SendArrowState, enabling it only when the current
 * profile can be edited and picking one of three icons from both flags.
 */
package com.nordetia.android.activities

import android.view.MenuItem
import androidx.lifecycle.Observer
import com.nordetia.android.R
import com.nordetia.android.compose.viewmodel.ComposeViewModel

internal class ComposeActivityOnCreateOptionsMenuClosure2(private val sendArrow: MenuItem) : Observer<ComposeViewModel.SendArrowState> {
    override fun onChanged(it: ComposeViewModel.SendArrowState) {
        val (canEditCurrentProfile, canSendWithoutApproval) = it
        sendArrow.isEnabled = canEditCurrentProfile
        // The branches are checked in order. Editable with direct send gives send_message,
        // editable but needing approval gives send_message_green, and anything not editable falls
        // to send_grey whatever the second flag is.
        when {
            canEditCurrentProfile && canSendWithoutApproval -> sendArrow.setIcon(R.drawable.send_message)
            canEditCurrentProfile && !canSendWithoutApproval -> sendArrow.setIcon(R.drawable.send_message_green)
            else -> sendArrow.setIcon(R.drawable.send_grey)
        }
    }
}
