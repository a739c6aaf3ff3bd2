package com.nordetia.android.legacy.feeds.network.twitter.view

import com.nordetia.android.legacy.feeds.network.twitter.viewmodel.FeedTwitterViewModel
import com.nordetia.android.legacy.models.InboxMessage

// Forwards a message click from the adapter to the view model.
internal class FeedTwitterFragmentSetupAdapterClosure1x1(private val receiver : FeedTwitterViewModel) : Function1<InboxMessage, Unit> {
    /**
     * Called once per click with the tapped message; the result is always Unit, so the adapter
     * gets nothing back from the view model.
     */
    override fun invoke(p1: InboxMessage) {
        receiver.onClickMessage(p1)
    }
}
