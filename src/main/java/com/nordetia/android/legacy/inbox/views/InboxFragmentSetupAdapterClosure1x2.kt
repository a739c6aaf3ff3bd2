package com.nordetia.android.legacy.inbox.views

import com.nordetia.android.legacy.inbox.viewmodel.InboxViewModel
import com.nordetia.android.legacy.models.InboxMessage

/**
 * Long-click callback of the message list, bound to the view model's onInboxMessageLongClicked.
 */
internal class InboxFragmentSetupAdapterClosure1x2(private val viewModel: InboxViewModel) : (InboxMessage) -> Unit {
    override fun invoke(message: InboxMessage) {
        viewModel.onInboxMessageLongClicked(message)
    }
}
