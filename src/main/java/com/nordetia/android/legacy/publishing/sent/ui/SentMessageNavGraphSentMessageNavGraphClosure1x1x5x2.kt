/*
 * Renders SentDetailScreen inside the padding it is given, from the details state, the details
 * view model's sendToCompose and the activity log click function.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.nordetia.android.legacy.publishing.sent.ui.details.SentDetailScreen
import com.nordetia.android.legacy.publishing.sent.ui.details.SentMessageDetailsScreenState
import com.nordetia.android.legacy.publishing.sent.ui.details.SentMessageDetailsViewModel

/**
 * Content of the sent message details, below the top bar.
 */
internal class SentMessageNavGraphSentMessageNavGraphClosure1x1x5x2(
    private val sendPostDetailsViewModel: SentMessageDetailsViewModel,
    private val sendPostActivityLogClick: (String) -> Any?,
    private val sentMessageDetailsScreenState: State<SentMessageDetailsScreenState>
) : @Composable (PaddingValues) -> Unit {
    /**
     * Reading sentMessageDetailsScreenState.value here recomposes this content whenever that state
     * changes.
     */
    @Composable
    override fun invoke(padding: PaddingValues) {
        // The wrapping lambda drops the log click function's result and passes on only the call
        // with its string.
        SentDetailScreen(
            modifier = Modifier.padding(padding),
            state = sentMessageDetailsScreenState.value,
            sendToCompose = sendPostDetailsViewModel::sendToCompose,
            sendPostActivityAnalytics = { sendPostActivityLogClick(it) }
        )
    }
}
