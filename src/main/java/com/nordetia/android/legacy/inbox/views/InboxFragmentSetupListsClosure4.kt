package com.nordetia.android.legacy.inbox.views

import com.nordetia.android.legacy.inbox.viewmodel.InboxViewModel

/**
 * Call-to-action callback bound to the view model's onClickEmptyStateCTA.
 */
internal class InboxFragmentSetupListsClosure4(private val viewModel: InboxViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onClickEmptyStateCTA()
    }
}
