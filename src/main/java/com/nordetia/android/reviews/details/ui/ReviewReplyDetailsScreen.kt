/*
 * Renders the details screen for one review reply, entirely from state objects and callbacks
 * passed in by the caller, so it keeps no state of its own. A Scaffold holds a top bar that pops
 * the back stack, an optional reply bar, and a body chosen by the focused-reply state. Only a
 * successful focused reply shows the scrolling list, whose header and section title come from that
 * reply and whose remaining rows follow the separate comment-list state. An image dialog is drawn
 * over everything whenever its state is non-null. The button row navigates to the message details
 * screen, but only when both of its ids are present.
 */
package com.nordetia.android.reviews.details.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.nordetia.android.R
import com.nordetia.android.designsystem.component.button.OutlinedButton
import com.nordetia.android.designsystem.component.carousel.dialog.CarouselDownloadableRemoteImageDialog
import com.nordetia.android.designsystem.component.progressindicator.ProgressSpinner
import com.nordetia.android.designsystem.component.topappbar.TopAppBar
import com.nordetia.android.designsystem.component.topappbar.action.TopAppBarAction
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.designsystem.foundation.spacing
import com.nordetia.android.designsystem.pattern.replyBar.ReplyBar
import com.nordetia.android.designsystem.pattern.replyBar.model.ReplyBarState
import com.nordetia.android.reviews.details.ui.models.ReviewCarouselImageDialogUiState
import com.nordetia.android.reviews.details.ui.models.ReviewReplyDetailsFocusedReplyUiState
import com.nordetia.android.reviews.details.ui.models.ReviewReplyDetailsReplyCommentListUiState
import com.nordetia.android.reviews.list.ui.ReviewsRoutes

/**
 * Stateless entry point: new screen states reach it only by the caller recomposing it with new
 * arguments, and photo picks and sends are forwarded unchanged to the two callbacks.
 */
@Composable
fun ReviewReplyDetailsScreen(
    routeParams: ReviewsRoutes.ReviewReplyDetailsScreen,
    focusedReplyUiState: ReviewReplyDetailsFocusedReplyUiState,
    replyCommentListUiState: ReviewReplyDetailsReplyCommentListUiState,
    messageCarouselImageDialogUiState: ReviewCarouselImageDialogUiState?,
    replyBarUiState: ReplyBarState?,
    navController: NavController,
    onPhotoPicked: (String) -> Unit,
    onSendButtonClicked: (String) -> Unit,
) {
    // Read here during composition because the LaunchedEffect block below is not composable and
    // cannot read LocalContext itself.
    val context = LocalContext.current
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                modifier = Modifier
                    .padding(end = MaterialTheme.dimension.twelve),
                title = stringResource(
                    R.string.review_comment_title_template,
                    stringResource(routeParams.clickedReplyNetworkNameRes),
                ),
                action = TopAppBarAction.BACK,
                onActionEvent = { navController.popBackStack() },
            )
        },
        bottomBar = {
            replyBarUiState?.let { replyBarState ->
                ReplyBar(
                    state = replyBarState,
                    isInitiallyFocused = false,
                    onPhotoPicked = onPhotoPicked,
                    onSendButtonClicked = onSendButtonClicked,
                )
            }
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The error branch draws nothing in the body; it only runs a side effect, so the
            // column stays empty apart from the bars.
            when (focusedReplyUiState) {
                ReviewReplyDetailsFocusedReplyUiState.Loading -> ProgressSpinner(
                    visible = true,
                    modifier = Modifier.fillMaxSize(),
                )

                is ReviewReplyDetailsFocusedReplyUiState.Error -> LaunchedEffect(
                    focusedReplyUiState,
                ) {
                    // Keyed on the error state, so this runs once when that error appears and
                    // again only when a different, non-equal Error value arrives, not on every
                    // recomposition.
                    showReplyErrorEffect(context = context)
                }

                is ReviewReplyDetailsFocusedReplyUiState.Success ->
                    ReviewReplyDetailsScreenContent(
                        success = focusedReplyUiState,
                        state = replyCommentListUiState,
                        controller = navController,
                        clickedReplyNetworkNameRes = routeParams.clickedReplyNetworkNameRes,
                    )
            }
        }

        // Placed inside the Scaffold content after the column, so it overlays the screen; a null
        // state means no dialog, and closing it is left to the state's own onDismissDialog.
        messageCarouselImageDialogUiState?.let {
            CarouselDownloadableRemoteImageDialog(
                imageUrl = it.imageUrl,
                onDismissDialog = it.onDismissDialog,
            )
        }
    }
}

/**
 * The header and section title rows are always emitted from the focused reply, whatever state the
 * comment list is in; only the rows after them change.
 */
@Composable
private fun ReviewReplyDetailsScreenContent(
    success: ReviewReplyDetailsFocusedReplyUiState.Success,
    state: ReviewReplyDetailsReplyCommentListUiState,
    controller: NavController,
    clickedReplyNetworkNameRes: Int,
) {
    // Captured so the error row can be given a Context without reading the composition local
    // itself.
    val context = LocalContext.current
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        item {
            ReplyHeader(
                success = success,
                controller = controller,
                clickedReplyNetworkNameRes = clickedReplyNetworkNameRes,
            )
        }

        item {
            ReplySectionTitle(success)
        }

        when (state) {
            is ReviewReplyDetailsReplyCommentListUiState.Loading -> {
                item {
                    ReplyCommentListLoading()
                }
            }

            is ReviewReplyDetailsReplyCommentListUiState.Success -> {
                // The divider is added only when at least one reply exists, so an empty successful
                // list shows just the header and title.
                if (state.replyList.isNotEmpty()) {
                    item {
                        RepliesDivider()
                    }
                }

                val replyList = state.replyList
                // Keys rows by messageGuid so scroll position and row state follow each reply when
                // the list changes; LazyColumn throws if two replies share the same guid.
                itemsIndexed(items = replyList, key = { _, item ->
                    item.messageGuid
                }) { _, item ->
                    ReplyItem(item)
                }
            }

            is ReviewReplyDetailsReplyCommentListUiState.Error -> {
                // Shown as a single row under the header and title, so a failed comment list still
                // leaves the focused reply visible.
                item {
                    ReplyCommentListError(context = context)
                }
            }
        }
    }
}

/**
 * Button row to go to the original message details
 *
 * @param accountId account id of the clicked reply
 * @param messageId message id of the clicked reply
 * @param controller navigation controller to trigger the route
 * @param networkNameRes network name of the clicked reply
 * @param modifier modifier to apply to the button row
 */
@Composable
internal fun OriginalMessageButtonRow(
    accountId: String?,
    messageId: String?,
    controller: NavController,
    @StringRes networkNameRes: Int,
    modifier: Modifier = Modifier,
) {
    // Full-width row on the surface colour that centres the single button, with gutter spacing
    // above it and a fixed dimension below it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(top = MaterialTheme.spacing.gutter, bottom = MaterialTheme.dimension.eight),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // The label is passed as the first, positional content lambda, and the click handler is
        // named.
        OutlinedButton(
            {
                OriginalMessageButtonLabel()
            },
            onClick = {
                if (accountId != null && messageId != null) {
                    // Reached only when both ids are non-null; if either is null the click does
                    // nothing. The route also carries the network name resource and sets
                    // isReplying to false.
                    controller.navigate(
                        ReviewsRoutes.ReviewDetailsScreen(
                            clickedMessageGuid = accountId,
                            clickedMessageActionUrl = messageId,
                            networkNameRes = networkNameRes,
                            isReplying = false,
                        ),
                    )
                }
            },
        )
    }
}
