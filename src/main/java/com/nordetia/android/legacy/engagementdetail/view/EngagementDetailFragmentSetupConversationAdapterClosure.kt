/*
 * Wraps the view model as a one-argument function, so that whoever holds it can report a selected
 * EngagementDetailViewState through onMessageSelected without a direct view model reference.
 */
package com.nordetia.android.legacy.engagementdetail.view

import com.nordetia.android.legacy.engagementdetail.model.EngagementDetailViewState
import com.nordetia.android.legacy.engagementdetail.viewmodel.EngagementDetailViewModel

internal class EngagementDetailFragmentSetupConversationAdapterClosure(
    private val viewModel: EngagementDetailViewModel,
) : (EngagementDetailViewState) -> Unit {

    override fun invoke(viewState: EngagementDetailViewState) {
        viewModel.onMessageSelected(viewState)
    }
}
