package com.nordetia.android.legacy.feeds.rss.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FeedlyDetailViewModel @Inject constructor(private val publishingManager: PublishingManager) : ViewModel() {
    /**
     * Builds a [UIEvent.CreateMessage] with the given text and dispatches it through the
     * [PublishingManager] event dispatcher.
     *
     * @param text the text to include in the new message
     * @return the [Job] of the launched coroutine
     */
    fun invokeCreateMessageEvent(text: String): Job = viewModelScope.launch {
        // Copied to a local so the anonymous subclass's text property does not shadow the
        // parameter it is initialised from.
        val messageText = text
        publishingManager.eventDispatcher.dispatchUIEvent(
            object : UIEvent.CreateMessage(publishingManager) {
                override val text: String = messageText
            }.build()
        )
    }
}
