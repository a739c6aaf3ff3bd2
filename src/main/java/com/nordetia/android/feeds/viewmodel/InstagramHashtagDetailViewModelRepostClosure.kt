/*
 * Runs the repost action for a hashtag post detail screen as a suspend function of a coroutine
 * scope. If the global feature flag check passes and repost metadata is found, it dispatches a
 * create-message event, posts a Repost UI event and logs the action. Otherwise it emits an error
 * event.
 */
package com.nordetia.android.feeds.viewmodel

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.feeds.detail.view.InstagramHashtagUIEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class InstagramHashtagDetailViewModelRepostClosure(
    private val viewModel: InstagramHashtagDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val globalData = viewModel.globalDataRepository.getGlobalData()

        if (globalData.featureFlags.isInstagramScrapingOn()) {
            // first() suspends until the flow emits, so the repost waits for at least one inbox
            // message.
            val inboxMessage = viewModel.inboxMessageFlow.first()
            val repostDataWrapper = viewModel.regramUtil.getRegramMetaData(
                inboxMessage.instagramPostPermalink,
                inboxMessage.instagramRepostMessageText
            )
            repostDataWrapper?.apply {
                viewModel.publishingManager.eventDispatcher.dispatchUIEvent(
                    InstagramHashtagRepostMessage(viewModel.publishingManager, this).build()
                )

                viewModel._uiEventLiveData.value = Event(InstagramHashtagUIEvent.Repost)

                viewModel.regramUtil.logHashtagDetailActionEvent("Repost")
            } ?: viewModel.emitErrorEvent()
        } else {
            viewModel.emitErrorEvent()
        }
    }
}
