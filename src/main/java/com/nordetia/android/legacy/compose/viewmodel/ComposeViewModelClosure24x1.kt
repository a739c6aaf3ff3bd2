/*
 * Watches publishing API response states. Only an error whose resource label matches the
 * MaliciousSproutLink message id has an effect, marking the link malicious in the Instagram option
 * repository.
 */
package com.nordetia.android.legacy.compose.viewmodel

import com.nordetia.android.legacy.common.exception.ApiError
import com.nordetia.android.legacy.publishing.data.repository.ApiResponseState
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.util.Label

import kotlinx.coroutines.flow.FlowCollector

internal class ComposeViewModelClosure24x1(
    private val composeViewModel: ComposeViewModel
) : FlowCollector<ApiResponseState<PublishingMessage>> {

  override suspend fun emit(state: ApiResponseState<PublishingMessage>) {
    if (state is ApiResponseState.Error) {
      val label = state.label
      // Non-resource labels have no id to compare, so they pass without effect.
      if (label is Label.Resource)
        if (label.resourceId == ApiError.MaliciousSproutLink.messageId) {
          composeViewModel.publishingManager.instagramOptionRepository.markSproutLinkAsMalicious()
          return
        }
    }
  }
}
