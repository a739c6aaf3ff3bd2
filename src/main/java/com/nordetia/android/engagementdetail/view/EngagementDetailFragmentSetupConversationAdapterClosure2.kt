/*
 * Passes the message view state it is called with straight to the view model's onMessageSelected,
 * without filtering, so repeated calls with one message each reach the view model.
 */
package com.nordetia.android.engagementdetail.view

import com.nordetia.android.engagementdetail.model.EngagementDetailViewState
import com.nordetia.android.engagementdetail.viewmodel.EngagementDetailViewModel

internal class EngagementDetailFragmentSetupConversationAdapterClosure2(
    private val model: EngagementDetailViewModel
) : (EngagementDetailViewState) -> Unit {

    override fun invoke(inboxMessage: EngagementDetailViewState) {
        model.onMessageSelected(inboxMessage)
    }
}
