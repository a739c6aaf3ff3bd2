/*
 * Renders the details screen for one sent message as a two-item lazy list. The first item is a
 * header: the shared message cell in its Details mode, followed by a divider. The second item
 * starts with a divider and adds the post-performance section only when the UI state holds both
 * metric definitions and metric results. The analytics callback goes only to that performance
 * section. A preview function feeds the container a fixed, hand-built state.
 */
package com.nordetia.android.legacy.publishing.sent.ui.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.nordetia.android.R
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.legacy.models.Message
import com.nordetia.android.legacy.publishing.sent.data.list.MetricsRequestDataModel
import com.nordetia.android.legacy.publishing.sent.ui.Screen
import com.nordetia.android.legacy.publishing.sent.ui.SentMessageUiState
import com.nordetia.android.legacy.publishing.sent.ui.common.SentMessageCell
import com.nordetia.android.legacy.util.Label

/**
 * The caller's modifier is applied to the list, and fillMaxSize is added after it.
 */
@Composable
fun SentMessageDetailsContainer(
    modifier: Modifier,
    sentMessageUiState: SentMessageUiState,
    sendPostActivityAnalytics: (String) -> Unit,
) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
    ) {

        item {
            // The padding uses design-system spacing above and below but none at the sides, so the
            // cell and divider run edge to edge.
            Column(
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = MaterialTheme.dimension.four,
                        end = 0.dp,
                        bottom = MaterialTheme.dimension.sixteen
                    )
                    .wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // On the details screen a tap opens the engagement view, so the navigation handler
                // is empty.
                SentMessageCell(
                    sentMessageUiState = sentMessageUiState,
                    onNavigationEvent = {},
                    screen = Screen.Details
                )

                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        // This divider is drawn even when the performance section is skipped, so the header is
        // always followed by two dividers.
        item {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth()
            )
            // Copying both properties into locals lets the null check below smart-cast them to
            // non-null values for the call.
            val metricsDefinitionList = sentMessageUiState.metricsDefinitionList
            val metricsResult = sentMessageUiState.metrics
            // If either value is null, the second item shows only its divider.
            if (metricsDefinitionList != null && metricsResult != null) {
                SentDetailsPostPerformance(
                    metricsDefinitionList,
                    metricsResult,
                    sendPostActivityAnalytics
                )
            }
        }
    }
}

@Composable
fun SentMessageDetailsContainerPreview() {
    // The state is built positionally, so the arguments must keep the order of the
    // SentMessageUiState constructor.
    val sentMessageUiState = SentMessageUiState(
        "screeename",
        "somemessage",
        Label.Resource.ParameterizedAsString(
            R.string.sent_by_name, "sent by Jordan"
        ),
        0L,
        3,
        "",
        true,
        "DM",
        "img/url",
        false,
        "twitter",
        "twitter",
        false,
        null,
        "",
        null,
        Message(),
        null,
        null,
        null,
        null,
        "ratingText",
        MetricsRequestDataModel(1, "", 9L)
    )
    // The analytics callback does nothing here, so any interaction in the preview has no effect.
    SentMessageDetailsContainer(
        Modifier,
        sentMessageUiState,
        sendPostActivityAnalytics = {})
}
