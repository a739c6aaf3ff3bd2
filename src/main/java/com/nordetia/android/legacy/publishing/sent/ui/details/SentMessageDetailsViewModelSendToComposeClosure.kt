/*
 * Turns a sent message's state into a new compose request. It downloads each distinct image or
 * video attachment through the view model, finds the networks for the message's cpid, and
 * dispatches a CreateMessage UI event with the text, network ids and local URIs. It is a suspend
 * function type, so a caller runs it inside a coroutine; the scope argument is not used.
 */
package com.nordetia.android.legacy.publishing.sent.ui.details

import android.net.Uri

import com.nordetia.android.legacy.compose.domain.ImageAttachment
import com.nordetia.android.legacy.compose.domain.VideoAttachment
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent
import com.nordetia.android.legacy.publishing.sent.ui.SentMessageUiState

import kotlinx.coroutines.CoroutineScope

internal class SentMessageDetailsViewModelSendToComposeClosure(
    private val state: SentMessageUiState,
    private val model: SentMessageDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val attachmentUris = ArrayList<Uri>()
        // toSet makes equal attachments download only once, and a null attachment list leaves the
        // URI list empty.
        state.mediaAttachment?.toSet()?.forEach { antecedent ->
            when (antecedent) {
                is ImageAttachment -> {
                    // Uri.EMPTY is added when there is no URL or the download gives null, so every
                    // image or video still adds exactly one entry.
                    val uri = antecedent.expiringUrl?.let { model.downloadImage(it) } ?: Uri.EMPTY
                    attachmentUris.add(uri)
                }

                is VideoAttachment -> {
                    val uri = antecedent.expiringUrl?.let { model.downloadVideo(it) } ?: Uri.EMPTY
                    attachmentUris.add(uri)
                }

                else -> {
                    // Other attachment types are skipped.
                }
            }
        }
        val networkFactory = model.publishingManager.publishingNetworkFactory
        val metricsRequestData = state.metricsRequestDataModel

        // Only the one cpid is looked up, and mapping to a set removes repeated network ids.
        val publishingNetworkIds = networkFactory.getNetworksFrom(listOf(metricsRequestData.cpid))
            .map { it.id }
            .toSet()
        model.publishingManager.eventDispatcher.dispatchUIEvent(
            object : UIEvent.CreateMessage(model.publishingManager) {
                // A null message text is sent as an empty string.
                override val text = state.messageText.orEmpty()
                override val networkIds: Set<Int> = publishingNetworkIds
                override val mediaUris: List<Uri> = attachmentUris
            }.build()
        )
    }
}
