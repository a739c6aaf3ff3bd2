/*
 * Renders the details screen for one sent message by picking a column body from the screen state.
 * Each of the three state variants maps to a builder that returns a ColumnScope lambda, and that
 * lambda becomes the content of a single full-screen Column. On success, the body records the
 * detail container's on-screen bounds and passes them to the footer as its capture area.
 */
package com.nordetia.android.legacy.publishing.sent.ui.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.legacy.publishing.sent.ui.SentMessageUiState
import com.nordetia.android.legacy.util.Label

@Composable
fun SentDetailScreen(
    modifier: Modifier,
    state: SentMessageDetailsScreenState,
    sendToCompose: () -> Unit,
    sendPostActivityAnalytics: (String) -> Unit,
) {
    // The `when` covers all three state variants, so the Column always gets a body. The
    // secondaryContainer background spans the whole screen behind every state.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .background(MaterialTheme.colorScheme.secondaryContainer)
            .fillMaxSize(),
        content = when (state) {
            is SentMessageDetailsScreenState.Error -> errorContent(state.errorMessage)
            is SentMessageDetailsScreenState.Loading -> loadingContent()
            is SentMessageDetailsScreenState.Success -> sentMessageDetailsContent(
                state.sentDetailsUiState,
                sendToCompose,
                sendPostActivityAnalytics
            )
        }
    )
}

@Composable
fun errorContent(errorMessage: Label): @Composable ColumnScope.() -> Unit {
    return {
        val snackBarHostState = remember { SnackbarHostState() }
        Scaffold(
            modifier = Modifier
                .fillMaxSize(),
            snackbarHost = {
                SnackbarHost(snackBarHostState)
            },
            content = { SentDetailScreenErrorContentClosure1x2(
                errorMessage.getDisplayName(LocalContext.current.resources),
                snackBarHostState
            )(it) }
        )
    }
}

@Composable
fun loadingContent(): @Composable ColumnScope.() -> Unit {
    return ComposableSingletons.SentDetailScreenKt.lambda_1
}

@Composable
fun sentMessageDetailsContent(
    sentMessageUiState: SentMessageUiState,
    sendToCompose: () -> Unit,
    sendPostActivityAnalytics: (String) -> Unit,
): @Composable ColumnScope.() -> Unit {
    return {
        // Stays null until the container's first layout pass reports its bounds. Being remembered,
        // it survives recompositions while the success body stays on screen.
        var coordinates: Rect? by remember { mutableStateOf(null) }
        SentMessageDetailsContainer(
            modifier = Modifier
                .weight(1f)
                .onGloballyPositioned {
                    // Each new placement writes fresh root-relative bounds, which recomposes the
                    // footer with an updated captureRect.
                    coordinates = it.boundsInRoot()
                },
            sentMessageUiState = sentMessageUiState,
            sendPostActivityAnalytics = sendPostActivityAnalytics
        )
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth(),
            thickness = MaterialTheme.dimension.one,
            color = MaterialTheme.colorScheme.outline
        )
        val networksNotAvailable = sentMessageUiState.networksNotAvailable
        SentDetailsFooterContainer(
            modifier = Modifier
                .semantics(mergeDescendants = true) { }
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.CenterHorizontally)
                .background(MaterialTheme.colorScheme.onPrimary)
                .padding(MaterialTheme.dimension.sixteen),
            captureRect = coordinates ?: Rect.Zero,
            fillWidth = networksNotAvailable,
            sendPostActivityAnalytics = sendPostActivityAnalytics,
            sendToCompose = sendToCompose
        )
    }
}

@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
fun SentDetailsScreenPreview() {
    // The preview only shows the Loading state, and both callbacks do nothing.
    SentDetailScreen(
        modifier = Modifier,
        state = SentMessageDetailsScreenState.Loading,
        sendToCompose = {},
        sendPostActivityAnalytics = {}
    )
}
