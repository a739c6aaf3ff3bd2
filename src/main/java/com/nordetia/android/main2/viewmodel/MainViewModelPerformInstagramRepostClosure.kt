/*
 * Suspending block that turns a permalink into a new compose flow. It fetches metadata for the
 * permalink, dispatches a CreateMessage UI event carrying the text, network ids and media uri,
 * then posts a StartCompose event and logs a share action. These steps run in that order, and only
 * when metadata is found.
 */
package com.nordetia.android.main2.viewmodel

import android.net.Uri

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.compose.repository.domain.ComposeType
import com.nordetia.android.main2.view.MainUIEvent
import com.nordetia.android.publishing.repository.domain.UIEvent

import kotlinx.coroutines.CoroutineScope

internal class MainViewModelPerformInstagramRepostClosure(
    private val model: MainViewModel,
    private val permalink: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null result ends the block early, so no event is dispatched, no compose starts and
        // nothing is logged.
        val regramMetaData = model.regramUtil.getRegramMetaData(permalink) ?: return

        val text = regramMetaData.messageText
        val networkIds = regramMetaData.networkIds
        val uri = regramMetaData.uri
        // The metadata fields are read into locals first, so the anonymous event's overrides
        // simply return those captured values.
        model.publishingManager.eventDispatcher.dispatchUIEvent(object : UIEvent.CreateMessage(model.publishingManager) {
            override fun getText(): String {
                return text
            }

            override fun getNetworkIds(): Set<Int> {
                return networkIds
            }

            override fun getMediaUri(): Uri? {
                return uri
            }
        }.build())
        // Assigning value directly goes through LiveData.setValue, which throws when called off
        // the main thread.
        model._uiEventLiveData.value = Event(MainUIEvent.StartCompose(ComposeType.Standard))
        model.regramUtil.logShareActionEvent("Share Extension")
    }
}
