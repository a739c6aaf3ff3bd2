/*
 * Draws a footer row with a share button and, when fillWidth is false, a compose button. Each
 * button shows a loading state. The loading flags are local remembered state with two writers: a
 * click sets its flag to true at once, and each recomposition rewrites the flags from the latest
 * value of SentMessageComposeAndShare.sentMessageDetailsFooterState. Clicks pass the view,
 * context, captureRect and a composition-bound coroutine scope to SentMessageComposeAndShare. An
 * Error state clears both flags and shows a toast.
 */
package com.nordetia.android.legacy.publishing.sent.ui.details

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.nordetia.android.R
import com.nordetia.android.designsystem.component.button.LoadingButton
import com.nordetia.android.designsystem.component.button.LoadingOutlinedButton
import com.nordetia.android.designsystem.foundation.Dimension
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.dimension

/**
 * captureRect is passed unchanged to captureAndShareScreen. When fillWidth is true, the compose
 * button is left out and the share button stretches to the row's full width.
 */
@Composable
fun SentDetailsFooterContainer(
    modifier: Modifier,
    captureRect: Rect,
    fillWidth: Boolean,
    sendPostActivityAnalytics: (String) -> Unit,
    sendToCompose: () -> Unit
) {
    val view = LocalView.current
    val context = LocalContext.current
    // Coroutines launched in this scope are cancelled when the footer leaves composition.
    val scope = rememberCoroutineScope()

    // The state is collected only while the owning lifecycle is at least STARTED, so background
    // states are not seen until the screen returns.
    val state = SentMessageComposeAndShare.sentMessageDetailsFooterState.collectAsStateWithLifecycle()
    // Plain remember keeps these flags across recompositions but not across a recreated
    // composition, where they start again at false.
    val isShareLoading = remember { mutableStateOf(false) }
    val isComposeLoading = remember { mutableStateOf(false) }
    val composeTag = stringResource(id = R.string.sent_message_compose_test_tag)
    val shareTag = stringResource(id = R.string.sent_message_share_test_tag)

    // fillWidth false gives a fixed oneHundredThirtyOne width next to the compose button.
    // fillWidth true fills the row, since the share button is then alone.
    val buttonWidth =
        if (fillWidth.not()) Modifier.width(Dimension().oneHundredThirtyOne) else Modifier.fillMaxWidth()

    // This block runs on every recomposition, so the flags follow whichever state is current each
    // time the body runs.
    when (state.value) {
        is SentMessageFooterUIState.ShareLoading -> {
            isShareLoading.value = true
        }

        is SentMessageFooterUIState.ShareSuccess -> {
            // The success states copy their enabled field into the flag: enabled true keeps the
            // spinner, and false ends it.
            isShareLoading.value = (state.value as SentMessageFooterUIState.ShareSuccess).enabled
        }

        is SentMessageFooterUIState.Error -> {
            // An error clears both loading flags and shows the error message once.
            isShareLoading.value = false
            isComposeLoading.value = false
            val errorMessage = (state.value as SentMessageFooterUIState.Error).errorMessage
            // Keying the effect on errorMessage starts it again only when the message changes or
            // the Error branch re-enters composition.
            LaunchedEffect(errorMessage) {
                Toast.makeText(context, errorMessage.getDisplayName(context.resources), Toast.LENGTH_SHORT).show()
            }
        }

        is SentMessageFooterUIState.ComposeLoading -> {
            isComposeLoading.value = true
        }

        is SentMessageFooterUIState.ComposeSuccess -> {
            isComposeLoading.value = (state.value as SentMessageFooterUIState.ComposeSuccess).enabled
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        if (fillWidth.not()) {
            Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.TopStart) {
                // While loading, the label becomes R.string.empty_string and the icon is dropped,
                // which leaves the button's loading indicator on its own.
                val composeTextId = if (isComposeLoading.value) {
                    R.string.empty_string
                } else {
                    R.string.send_to_compose
                }
                val composeIconId = if (isComposeLoading.value) null else R.drawable.ic_send_compose
                LoadingOutlinedButton(text = {
                    Text(
                        text = stringResource(id = composeTextId)
                    )
                },
                    loading = isComposeLoading.value,
                    {
                        // The flag is set before any callback runs, so the spinner appears on this
                        // click without waiting for a ComposeLoading state. Next come the
                        // analytics, then the caller's sendToCompose, then startCompose.
                        isComposeLoading.value = true
                        sendPostActivityAnalytics("Send to Compose")
                        sendToCompose()
                        SentMessageComposeAndShare.startCompose(context, scope)
                    },
                    Modifier
                        .semantics {
                            this.testTag = composeTag
                        }
                        .height(MaterialTheme.dimension.fortyEight)
                        .widthIn(min = Dimension().oneHundredEightySeven),
                    icon = {
                        if (composeIconId != null) {
                            // The contentDescription is an empty string, so the icon adds no
                            // accessibility label of its own.
                            Icon(
                                painter = painterResource(composeIconId),
                                contentDescription = ""
                            )
                        }
                    }
                )
            }
        }
        // The share button is drawn in both layouts. It is the only button when fillWidth is true.
        Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.TopStart) {
            val shareTextId = if (isShareLoading.value) {
                R.string.empty_string
            } else {
                R.string.share
            }
            val shareIconId = if (isShareLoading.value) null else R.drawable.ic_share_filled
            LoadingButton(
                text = {
                    Text(
                        text = stringResource(id = shareTextId)
                    )
                },
                loading = isShareLoading.value,
                {
                    // Here the analytics call comes before the flag is set, which is the reverse
                    // of the compose click, but both happen before the capture starts.
                    sendPostActivityAnalytics("Share")
                    isShareLoading.value = true
                    // The rect given by the caller is passed straight through as the area to
                    // capture.
                    SentMessageComposeAndShare.captureAndShareScreen(view, context, captureRect, scope)
                },
                buttonWidth
                    .semantics(mergeDescendants = true) { testTag = shareTag }
                    .height(MaterialTheme.dimension.fortyEight),
                icon = {
                    if (shareIconId != null) {
                        Icon(
                            painter = painterResource(shareIconId),
                            contentDescription = ""
                        )
                    }
                }
            )
        }
    }
}

/**
 * The preview passes fillWidth false so that both buttons render, and it passes Rect.Zero because
 * nothing is captured in a preview.
 */
@Preview(showBackground = true)
@Composable
fun SentDetailsFooterContainerPreview() {
    SproutTheme {
        SentDetailsFooterContainer(
            Modifier
                .fillMaxWidth(),
            Rect.Zero,
            false,
            sendPostActivityAnalytics = {},
            sendToCompose = {}
        )
    }
}
