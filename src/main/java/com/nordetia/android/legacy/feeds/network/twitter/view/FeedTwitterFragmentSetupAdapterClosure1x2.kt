package com.nordetia.android.legacy.feeds.network.twitter.view

import com.nordetia.android.legacy.feeds.network.twitter.viewmodel.FeedTwitterViewModel
import com.nordetia.android.legacy.models.InboxMessage

// Forwards a message metadata click from the adapter to the view model.
internal class FeedTwitterFragmentSetupAdapterClosure1x2(private val receiver : FeedTwitterViewModel) : Function1<InboxMessage, Unit> {
    /**
     * Only metadata taps reach here; taps on the message body go through onClickMessage in the
     * other closure.
     */
    override fun invoke(p1: InboxMessage) {
        receiver.onMessageMetaDataClicked(p1)
    }
}
