/*
 * Fills the compose screen from a stored notification as a suspend block; the scope argument is
 * unused. It loads the entity by id and then pushes its network, text, video title, media, Google
 * My Business options and Instagram first comment into the publishing manager's repositories, in
 * that order.
 */
package com.nordetia.android.legacy.compose.viewmodel

import com.nordetia.android.legacy.compose.domain.TextData
import com.nordetia.android.legacy.publishing.googlemybusiness.extensions.toGoogleMyBusinessOptions
import kotlinx.coroutines.CoroutineScope

// Fills the compose screen from a stored notification
internal class ComposeViewModelSetNotificationDataClosure1x1(
  private val viewModel: ComposeViewModel,
  private val notificationId: String,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val publishingManager = viewModel.publishingManager
    val entity = publishingManager.notificationsRepository.loadNotification(notificationId) ?: return
    // A missing notification or an empty network id leaves the screen untouched; otherwise toInt
    // throws on a non-numeric id.
    if (entity.networkId.isEmpty()) return
    // Replaces the network selection with a set holding only this notification's network.
    publishingManager.profileRepository.postSelectedNetworkIds(setOf(entity.networkId.toInt()))
    entity.messageText?.run { publishingManager.composeRepository.postTextData(TextData(this)) }
    if (entity.videoData.isNotEmpty()) {
      // Only the first video's title is used, and a null title posts an empty string.
      publishingManager.videoSettingsRepository.selectedTitle.postValue(entity.videoData.first().videoTitle ?: "")
    }
    // Image attachments come before video attachments in the combined list.
    val attachments = publishingManager.mediaFactory.toImageAttachment(entity.imageData) +
      publishingManager.mediaFactory.toVideoAttachment(entity.videoData)
    publishingManager.composeRepository.insertMediaEntities(viewModel.mediaFactory.fromMediaAttachmentList(attachments))
    // Options are posted only when the entity has them and the conversion returns non-null.
    entity.gmbOptionsApi?.toGoogleMyBusinessOptions()?.also { apiOptions ->
      publishingManager.googleMyBusinessOptionsRepository.postOptions(apiOptions)
    }
    // The first comment is set in every case where the network id was usable, even when other
    // fields were absent.
    publishingManager.instagramOptionRepository.setFirstComment(entity.igFirstComment)
  }
}
