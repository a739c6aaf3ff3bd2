/*
 * Passes the clicked message's view state, unchanged, to the view model's onMessageSelected, the
 * same handler the conversation adapter's message callback reaches.
 */
package com.nordetia.android.engagementdetail.view

import com.nordetia.android.engagementdetail.model.EngagementDetailViewState
import com.nordetia.android.engagementdetail.viewmodel.EngagementDetailViewModel

internal class EngagementDetailFragmentSetupMainMessageAdapterClosure3(
    private val model: EngagementDetailViewModel
) : (EngagementDetailViewState) -> Unit {

    override fun invoke(clickedMessage: EngagementDetailViewState) {
        model.onMessageSelected(clickedMessage)
    }
}
