/*
 * Wraps the view model as a no-argument function whose every call runs onViewOriginalPostClicked,
 * in a form that can be passed as a click callback.
 */
package com.nordetia.android.legacy.engagementdetail.view

import com.nordetia.android.legacy.engagementdetail.viewmodel.EngagementDetailViewModel

internal class EngagementDetailFragmentSetupMainMessageAdapterClosure(
    private val viewModel: EngagementDetailViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onViewOriginalPostClicked()
    }
}
