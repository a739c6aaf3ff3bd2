/*
 * Turns the loaded sent-message and metrics results into the details screen state. A failed
 * message result yields an error state. Otherwise the result is a success state, which holds an
 * empty message UI state when no message is available.
 */
package com.nordetia.android.legacy.publishing.sent.domain

import com.nordetia.android.legacy.api.commands.exception
import com.nordetia.android.legacy.publishing.sent.data.details.SentMetricsDataModel
import com.nordetia.android.legacy.publishing.sent.data.list.SentMessageDataModel
import com.nordetia.android.legacy.publishing.sent.ui.SentMessageUiState
import com.nordetia.android.legacy.publishing.sent.ui.details.SentMessageDetailsScreenState
import com.nordetia.android.legacy.util.Label
import javax.inject.Inject
import timber.log.Timber

class SentDataStateMapper @Inject constructor() {
    fun toUIState(sentMessageResult : Result<SentMessageDataModel>?, sentMetricsResult : Result<SentMetricsDataModel>?, networksNotAvailable: Boolean): SentMessageDetailsScreenState {
        val sentMessage : SentMessageDataModel? = sentMessageResult?.let { result ->
            if (result.isSuccess) {
                result.getOrNull()
            } else {
                Timber.e(result.exception())
                val errorMsg = result.exception().message.toString()
                // This return exits toUIState itself from inside the let lambda, so the metrics
                // mapping below is skipped.
                return SentMessageDetailsScreenState.Error(Label.Literal(errorMsg))
            }
        }
        // A failed metrics result becomes null here and never produces an error state.
        val sentMessageMetricsModel = sentMetricsResult?.getOrNull()
        val dataModel : SentMessageUiState
        if (sentMessage != null) {
            // Missing metrics are replaced by a default-constructed model.
            dataModel = sentMessage.toDetailsUiState(sentMessageMetricsModel ?: SentMetricsDataModel(), networksNotAvailable)
        } else {
            dataModel = SentMessageUiState(networksNotAvailable = networksNotAvailable)
        }
        return SentMessageDetailsScreenState.Success(dataModel)
    }
}
