/*
 * Coroutine block that hands a prepared Instagram repost to the publishing flow. It wraps the
 * repost data in an InstagramRepostUIEvent and dispatches it. Dispatch goes through the
 * dispatchManager passed in, while the event is built with the handler's own publishingManager.
 */
package com.nordetia.android.legacy.action

import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.regram.util.RegramUtil

import kotlinx.coroutines.CoroutineScope

class InlineActionEventUIHandlerPerformInstagramRepostDisposableClosure2x1x1(
        private val dispatchManager: PublishingManager,
        private val handler: InlineActionEventUIHandler,
        private val repostDataWrapper: RegramUtil.InstagramRepostDataWrapper
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dispatchManager.eventDispatcher.dispatchUIEvent(
                InstagramRepostUIEvent(
                        wrapper = repostDataWrapper,
                        manager = handler.publishingManager
                ).build()
        )
    }
}
