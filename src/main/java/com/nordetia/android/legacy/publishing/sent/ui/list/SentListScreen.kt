/*
 * Draws the sent-message list inside a pull-to-refresh container and, while the state's
 * isEndOfList flag is set, a spinner row pinned to the bottom. The caller owns all state: a pull
 * calls refresh, and the navigation and last-item callbacks pass straight through to
 * SentMessageList. A preview renders the screen with a one-message fixture.
 */
package com.nordetia.android.legacy.publishing.sent.ui.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.nordetia.android.R
import com.nordetia.android.designsystem.component.progressindicator.ProgressSpinner
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.legacy.models.Message
import com.nordetia.android.legacy.publishing.sent.data.list.MetricsRequestDataModel
import com.nordetia.android.legacy.publishing.sent.ui.SentMessageUiState
import com.nordetia.android.legacy.util.Label

/**
 * Composable for sent message list
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SentListScreen(
    uiState: SentListScreenState,
    onNavigationEvent: (navigationEvent: String) -> Unit,
    refresh: () -> Unit,
    lastItemState: () -> Unit,
) {
    // The refresh indicator follows uiState.isRefreshing alone, so it stays visible until the
    // caller supplies a state with isRefreshing false; a pull only calls refresh.
    PullToRefreshBox(
        modifier = Modifier.fillMaxSize(),
        isRefreshing = uiState.isRefreshing,
        onRefresh = refresh
    ) {
        // The list is declared first so the spinner row declared after it in the same box is drawn
        // on top of it.
        SentMessageList(uiState, onNavigationEvent, lastItemState)
        // loading indicator on bottom
        if (uiState.isEndOfList) {
            // A true isEndOfList shows this row at full width on an onPrimary background, aligned
            // to the bottom centre of the box so it overlays the list's lower edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.onPrimary)
                    .wrapContentSize(Alignment.BottomCenter)
                    .align(Alignment.BottomCenter),
                verticalAlignment = Alignment.Top
            ) {
                // The spinner is always visible here because the row exists only while more
                // items are loading.
                ProgressSpinner(
                    visible = true,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

@Preview(name = "Body")
@Composable
fun SentMessageListPreview() {
    SproutTheme {
        // The fixture holds a single message and keeps the other defaults, so isEndOfList is false
        // and no bottom spinner row is drawn.
        val sentMessageFixture: SentListScreenState = SentListScreenState(
            sentMessages = listOf(SentMessageUiState(screenName = "screeename",
                messageText = "somemessage",
                footerText = Label.Resource.ParameterizedAsString(R.string.sent_by_name,
                    arrayOf("sent by Jordan")),
                timeStamp = 0,
                influenceLevel = 3,
                name = "",
                sent = true,
                type = "DM",
                img = "img/url",
                isRating = false,
                socialEnum = "twitter",
                message = Message(),
                ratingText = "ratingText",
                metricsRequestDataModel = MetricsRequestDataModel(1, "", 9L),))
        )
        // Empty lambdas make the navigation, refresh and last-item callbacks do nothing in the
        // preview.
        SentListScreen(sentMessageFixture, {}, {}, {})
    }
}
