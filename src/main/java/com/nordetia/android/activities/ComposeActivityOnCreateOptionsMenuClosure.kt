/*
 * Keeps the save, send-for-approval and send menu items in step with the view model's save state,
 * so that every combination of the two flags leaves exactly one of the three items visible.
 */
package com.nordetia.android.activities

import android.view.MenuItem
import androidx.lifecycle.Observer
import com.nordetia.android.compose.viewmodel.ComposeViewModel

internal class ComposeActivityOnCreateOptionsMenuClosure(private val saveMenu: MenuItem, private val approvalMenu: MenuItem, private val sendMenu: MenuItem) : Observer<ComposeViewModel.MessageSaveState> {
    override fun onChanged(it: ComposeViewModel.MessageSaveState) {
        // Destructuring follows the component order of MessageSaveState: saveMessageVisible first,
        // then sendForApproval. For example, (true, false) shows only save, (false, false) shows
        // only send, and any state with sendForApproval true shows only approval.
        val (saveMessageVisible, sendForApproval) = it
        saveMenu.isVisible = saveMessageVisible && !sendForApproval
        approvalMenu.isVisible = sendForApproval
        sendMenu.isVisible = !saveMessageVisible && !sendForApproval
    }
}
