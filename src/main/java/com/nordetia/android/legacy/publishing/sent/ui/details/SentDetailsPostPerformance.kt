/*
 * Renders a sent post's performance card: a bold title row with a question-circle icon, then the
 * metrics list handed to SentDetailsMetricsCell. Tapping the icon first reports an analytics event
 * through the supplied callback, then sets a remembered Boolean state to true. While that state is
 * true, SentDetailsInfoBottomSheet is composed after the card, receiving the same state holder and
 * the definition pairs with null entries removed. That state is the only link between the icon's
 * click handler and the sheet condition.
 */
package com.nordetia.android.legacy.publishing.sent.ui.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.nordetia.android.R
import com.nordetia.android.designsystem.foundation.dimension

@Composable
fun SentDetailsPostPerformance(
    metricsDefinitions: List<Pair<Int, Int>?>,
    metrics: List<Pair<Int, Any?>>,
    sendPostActivityAnalytics: (String) -> Unit
) {
    // The delegate reads the outer state's value, so this variable is the inner
    // MutableState<Boolean> itself; that is why later code uses .value, and writing to it
    // recomposes the sheet condition below.
    val isSentDetailsInfoSheetVisible by remember { mutableStateOf(mutableStateOf(false)) }
    val postPerformanceInfoTestTag = stringResource(id = R.string.sent_message_post_performance_test_tag)
    val profileItemTestTag = stringResource(id = R.string.sent_message_avatar_test_tag)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .semantics(mergeDescendants = true) {
                // With mergeDescendants, the children's semantics fold into this node, so tests
                // find the whole card under this single tag.
                testTag = profileItemTestTag
            }
            .fillMaxSize()
            .padding(bottom = MaterialTheme.dimension.sixteen)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.onPrimary)
                .padding(MaterialTheme.dimension.sixteen)
        ) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = MaterialTheme.dimension.sixteen)
            ) {
                Text(
                    text = stringResource(id = R.string.post_performance),
                    modifier = Modifier
                        .alpha(1f)
                        .weight(1f, fill = false)
                        .padding(
                            end = MaterialTheme.dimension.eight,
                            bottom = MaterialTheme.dimension.two
                        )
                        .wrapContentSize(),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                )

                // Image with question circle icon
                Image(
                    painter = painterResource(id = R.drawable.ic_circle_question),
                    contentDescription = stringResource(id = R.string.post_performance_more_info),
                    modifier = Modifier
                        .semantics(mergeDescendants = true) {
                            testTag = postPerformanceInfoTestTag
                        }.clickable {
                            // The analytics call runs before the state change, so every tap is
                            // logged, even one made while the sheet is already showing.
                            sendPostActivityAnalytics.invoke("View Post Performance Info")
                            isSentDetailsInfoSheetVisible.value = true
                        }
                )
            }
            SentDetailsMetricsCell(metrics)
        }

    }
    // Display the sent details info sheet if it is visible
    if (isSentDetailsInfoSheetVisible.value) SentDetailsInfoBottomSheet(
        isSentDetailsInfoSheetVisible,
        metricsDefinitions.filterNotNull()
    )
}

@Preview
@Composable
fun SentDetailsPostPerformancePreview() {
    // With empty lists and a no-op callback, the preview shows the title row and an empty metrics
    // cell, and the sheet starts hidden.
    SentDetailsPostPerformance(emptyList(), emptyList()) { }
}
