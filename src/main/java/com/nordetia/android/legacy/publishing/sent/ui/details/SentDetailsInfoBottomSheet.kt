/*
 * Shows a modal bottom sheet that lists metric definitions while a boolean state owned by the
 * caller is true. The caller opens it by setting showBottomSheet to true. Dismissing the sheet or
 * tapping the check image sets the state back to false, which removes the sheet on the next
 * recomposition. A header row holds the title and the close image, and a lazy column below it
 * builds one item for each pair in metricsDefinitions.
 */
package com.nordetia.android.legacy.publishing.sent.ui.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.nordetia.android.R
import com.nordetia.android.designsystem.foundation.dimension

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SentDetailsInfoBottomSheet(
    showBottomSheet: MutableState<Boolean>,
    metricsDefinitions: List<Pair<Int, Int>>
) {
    // These states are remembered outside the if block, so they stay alive while the sheet is
    // hidden and the list keeps its scroll position between openings.
    val sheetState = rememberModalBottomSheetState()
    val listState = rememberLazyListState()

    // Tag strings are resolved here because stringResource is composable and cannot be called
    // inside the semantics lambdas further down.
    val sheetTestTag = stringResource(id = R.string.sent_message_bottom_sheet_test_tag)
    val checkTestTag = stringResource(id = R.string.sent_message_bottom_sheet_check_test_tag)

    // Reading the state here means any write to showBottomSheet.value recomposes this function and
    // adds or removes the sheet.
    if (showBottomSheet.value) {
        // onDismissRequest runs when the user swipes the sheet down or taps outside it, and clears
        // the shared flag.
        ModalBottomSheet(
            onDismissRequest = { showBottomSheet.value = false },
            modifier = Modifier
                .semantics(mergeDescendants = true) {
                    testTag = sheetTestTag
                }
                .fillMaxSize(),
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.secondaryContainer
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // weight(1f) gives the title all the width the image leaves free, and
                // wrapContentWidth centres the text inside that space rather than across the whole
                // row.
                Text(
                    text = stringResource(R.string.post_performance),
                    modifier = Modifier
                        .padding(MaterialTheme.dimension.sixteen)
                        .weight(1f)
                        .wrapContentWidth(Alignment.CenterHorizontally),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleLarge,
                )
                // The content description gives screen readers a label for this image, which works
                // as a close button.
                Image(
                    painter = painterResource(id = R.drawable.ic_sent_info_check),
                    contentDescription = stringResource(id = R.string.post_metrics_definition_close_content_description),
                    modifier = Modifier
                        .semantics(mergeDescendants = true) {
                            testTag = checkTestTag
                        }
                        .clickable {
                            // This has the same effect as onDismissRequest: the sheet leaves
                            // composition as soon as the flag reads false.
                            showBottomSheet.value = false
                        }
                        .padding(MaterialTheme.dimension.sixteen)
                        .wrapContentWidth(Alignment.End),
                    alignment = Alignment.CenterEnd,
                )
            }

            LazyColumn(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(horizontal = MaterialTheme.dimension.sixteen),
                state = listState,
                verticalArrangement = Arrangement.SpaceAround
            ) {
                // One item is built per pair, so an empty list shows only the header row.
                items(
                    count = metricsDefinitions.size,
                    // Items carry no content type.
                    contentType = { index ->
                        metricsDefinitions[index]
                        null
                    },
                ) { index ->
                    SentDetailsInfoBottomSheetSentDetailsInfoBottomSheetInvokeLambdaLambdaInlinedItemsIndexedDefaultClosure3x8x7x3(
                        metricsDefinitions,
                        metricsDefinitions
                    )(this, index)
                }
            }
        }
    }
}
