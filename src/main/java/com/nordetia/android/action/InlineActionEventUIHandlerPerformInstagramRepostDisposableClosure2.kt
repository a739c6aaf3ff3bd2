/*
 * Success consumer for an Instagram repost request. With the repost data it builds a UI event and
 * dispatches it through the handler's publishing manager, logs the inbox action under the
 * message's type through RegramUtil, and then starts ComposeActivity from the given activity.
 */
package com.nordetia.android.action

import android.app.Activity
import android.content.Intent

import com.nordetia.android.activities.ComposeActivity
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.regram.util.RegramUtil

import io.reactivex.functions.Consumer

internal class InlineActionEventUIHandlerPerformInstagramRepostDisposableClosure2(
        private val handler: InlineActionEventUIHandler,
        private val inboxMessage: InboxMessage,
        private val activity: Activity
) : Consumer<RegramUtil.InstagramRepostDataWrapper> {
    override fun accept(data: RegramUtil.InstagramRepostDataWrapper) {
        handler.publishingManager.eventDispatcher.dispatchUIEvent(
                InlineActionEventUIHandlerPerformInstagramRepostDisposableSpecialInlinedWithLambda2x1(handler.publishingManager, data).build()
        )
        handler.regramUtil.logInboxActionEvent(inboxMessage.type)
        // The intent carries no extras, so the repost data goes out only in the event dispatched
        // above, which runs before the screen starts.
        activity.startActivity(Intent(activity, ComposeActivity::class.java))
    }
}
