/*
 * Passes each given EngagementDetailViewState to onMessageSelected, the same forwarding that
 * EngagementDetailFragmentSetupConversationAdapterClosure does, so both report selections through
 * one view model entry point.
 */
package com.nordetia.android.legacy.engagementdetail.view

import com.nordetia.android.legacy.engagementdetail.model.EngagementDetailViewState
import com.nordetia.android.legacy.engagementdetail.viewmodel.EngagementDetailViewModel

internal class EngagementDetailFragmentSetupMainMessageAdapterClosure2(
    private val viewModel: EngagementDetailViewModel,
) : (EngagementDetailViewState) -> Unit {

    override fun invoke(viewState: EngagementDetailViewState) {
        viewModel.onMessageSelected(viewState)
    }
}
