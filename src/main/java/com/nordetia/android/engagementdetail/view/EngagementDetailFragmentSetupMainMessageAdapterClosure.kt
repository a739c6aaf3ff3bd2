/*
 * Zero-argument callback that only calls the view model's onViewOriginalPostClicked, holding the
 * view model rather than the fragment.
 */
package com.nordetia.android.engagementdetail.view

import com.nordetia.android.engagementdetail.viewmodel.EngagementDetailViewModel

internal class EngagementDetailFragmentSetupMainMessageAdapterClosure(
    private val model: EngagementDetailViewModel
) : () -> Unit {

    override fun invoke() {
        model.onViewOriginalPostClicked()
    }
}
