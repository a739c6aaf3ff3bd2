/*
 * Reacts to each message history API state. On success it posts the mapped view state to the view
 * model's broadcast bus, then applies the message details on the main dispatcher. On error it
 * posts an empty media content state. Any other state is ignored, so the current view is left as
 * it is.
 */
package com.nordetia.android.legacy.publishing.messagedetails.viewmodel

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.publishing.data.repository.ApiResponseState
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageHistoryApiResponse
import com.nordetia.android.legacy.publishing.messagedetails.presentation.dto.PostMediaContentViewState
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class MessageStateCollector(
    private val viewModel: MessageDetailsViewModel,
    private val dispatchers: CoroutineDispatchers
) : FlowCollector<ApiResponseState<MessageHistoryApiResponse>> {

    override suspend fun emit(value: ApiResponseState<MessageHistoryApiResponse>) {
        when (value) {
            is ApiResponseState.Success -> value.apiResponse.message
                .also { message ->
                    viewModel.broadcastEventBus.postEvent(viewModel.viewStateMapper.toViewState(message))
                    // Only applyMessageDetails is moved to the main dispatcher; the bus post above
                    // runs in whatever context emit is called from.
                    withContext(dispatchers.main) {
                        applyMessageDetails(
                            internalViewModel = viewModel,
                            message = message
                        )
                    }
                }

            is ApiResponseState.Error -> viewModel.broadcastEventBus.postEvent(
                postMediaContentViewState = PostMediaContentViewState.Empty()
            )

            else -> Unit
        }
    }
}
