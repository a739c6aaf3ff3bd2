package com.nordetia.android.reviews.details.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController

import com.nordetia.android.R
import com.nordetia.android.designsystem.component.carousel.dialog.CarouselDownloadableRemoteImageDialog
import com.nordetia.android.designsystem.component.progressindicator.ProgressSpinner
import com.nordetia.android.designsystem.component.topappbar.TopAppBar
import com.nordetia.android.designsystem.component.topappbar.action.TopAppBarAction
import com.nordetia.android.designsystem.component.topappbar.action.TopAppBarActionEvent
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.designsystem.pattern.replyBar.ReplyBar
import com.nordetia.android.designsystem.pattern.replyBar.model.ReplyBarState
import com.nordetia.android.reviews.details.ui.component.ReviewDetailsNativeReplyModal
import com.nordetia.android.reviews.details.ui.models.ReviewCarouselImageDialogUiState
import com.nordetia.android.reviews.details.ui.models.ReviewDetailsFocusedMessageUiState
import com.nordetia.android.reviews.details.ui.models.ReviewDetailsMessageState
import com.nordetia.android.reviews.details.ui.models.ReviewDetailsReplyListUiState

/**
 * The review detail screen.
 *
 * @param screenTitleRes The res Id of the Screen Title.
 * @param focusedMessageUiState The [ReviewDetailsFocusedMessageUiState] for the focused message.
 * @param replyListUiState The [ReviewDetailsReplyListUiState] for the reply history list.
 * @param messageCarouselImageDialogUiState The [ReviewCarouselImageDialogUiState] for presenting a downloadable remote image.
 * @param replyBarUiState The [ReplyBarState] for the reply bar, or null if no reply bar is shown.
 * @param isInitiallyFocused Whether the reply bar is initially focused.
 * @param navController The Nav controller.
 *
 * @param onBackNav The callback for back button navigation.
 * @param onPhotoPicked The callback for when a photo is picked.
 * @param onSendButtonClicked The callback for when the send button is clicked.
 */
@Composable
internal fun ReviewDetailsScreen(
    @StringRes screenTitleRes: Int,
    focusedMessageUiState: ReviewDetailsFocusedMessageUiState,
    replyListUiState: ReviewDetailsReplyListUiState,
    messageCarouselImageDialogUiState: ReviewCarouselImageDialogUiState?,
    replyBarUiState: ReplyBarState?,
    isInitiallyFocused: Boolean,
    navController: NavController,
    onBackNav: () -> Unit,
    onPhotoPicked: (String) -> Unit,
    onSendButtonClicked: (String) -> Unit,
) {
    // Captured during composition because the error effect runs in a coroutine, where the
    // composition local cannot be read.
    val context = LocalContext.current

    Scaffold(
        topBar = {
            TopAppBar(
                title = stringResource(id = R.string.review_title_template, stringResource(id = screenTitleRes)),
                modifier = Modifier.padding(
                    end = MaterialTheme.dimension.twelve,
                ),
                action = TopAppBarAction.BACK,
                onActionEvent = remember(onBackNav) { { _: TopAppBarActionEvent -> onBackNav() } },
            )
        },
        bottomBar = {
            replyBarUiState?.let {
                // The reply bar exists only when a reply bar state is given; with null the bottom
                // bar slot is left empty and no reply can be sent from this screen.
                ReplyBar(
                    state = replyBarUiState,
                    isInitiallyFocused = isInitiallyFocused,
                    onPhotoPicked = onPhotoPicked,
                    onSendButtonClicked = onSendButtonClicked,
                )
            }
        },
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
    ) { innerPadding ->

        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            when (focusedMessageUiState) {
                is ReviewDetailsFocusedMessageUiState.Success -> {
                    ReviewDetailsScreenContent(
                        success = focusedMessageUiState,
                        replyListUiState = replyListUiState,
                        controller = navController,
                    )
                    // The native reply modal is shown only for a successful focused message that
                    // carries a modal state, and is composed after the content so it sits above
                    // it.
                    focusedMessageUiState.nativeReplyModalState?.let { ReviewDetailsNativeReplyModal(it) }
                }
                is ReviewDetailsFocusedMessageUiState.Error -> {
                    // Keyed on the error state, so the error effect runs once per distinct Error
                    // value and is not repeated on every recomposition; a new Error instance that
                    // is not equal to the old one runs it again.
                    LaunchedEffect(focusedMessageUiState) { reviewDetailsErrorEffect(context = context) }
                }
                // Loading is matched as a single value rather than by type; the spinner fills the
                // column and uses a scrim over the area beneath it.
                ReviewDetailsFocusedMessageUiState.Loading -> {
                    ProgressSpinner(
                        visible = true,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
        }

        // If not null, an image is being viewed.
        messageCarouselImageDialogUiState?.let {
            // Drawn inside the Scaffold content after the Column, so the dialog appears over the
            // details while the carousel state is non-null and goes away once the state becomes
            // null.
            CarouselDownloadableRemoteImageDialog(
                imageUrl = messageCarouselImageDialogUiState.imageUrl,
                onDismissDialog = messageCarouselImageDialogUiState.onDismissDialog,
            )
        }
    }
}

/**
 * The [LazyColumn] with the focused [ReviewDetailsMessageState] followed by the items of the reply list.
 *
 * @param success the [ReviewDetailsMessageState]'s UI wrapper.
 * @param replyListUiState the [ReviewDetailsReplyListUiState]'s Element UI wrapper.
 * @param controller the [NavController].
 */
@Composable
private fun ReviewDetailsScreenContent(
    success: ReviewDetailsFocusedMessageUiState.Success,
    replyListUiState: ReviewDetailsReplyListUiState,
    controller: NavController,
) {
    val context = LocalContext.current
    val focusedMessage = success.focusedMessage
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The focused message is always the first item, whatever state the reply list is in, so it
        // stays visible while replies load or fail.
        item { reviewDetailsMessageItem(focusedMessage) }
        when (replyListUiState) {
            is ReviewDetailsReplyListUiState.Success -> {
                val replyList = replyListUiState.replyList
                // The title is added only when there is at least one reply, so an empty reply list
                // shows the focused message alone with no empty heading.
                if (replyList.isNotEmpty()) item { ReviewDetailsReplyListTitle() }

                itemsIndexed(replyList) { index, reply ->
                    ReviewDetailsReplyItem(
                        reply = reply,
                        focusedMessage = focusedMessage,
                        isLastReply = index == replyList.lastIndex,
                        controller = controller,
                    )
                }
            }

            is ReviewDetailsReplyListUiState.Loading -> {
                // While replies load, the title is shown with a loading skeleton in place of the
                // reply items.
                item { ReviewDetailsReplyListTitle(showLoadingSkeleton = true) }
            }

            is ReviewDetailsReplyListUiState.Error -> {
                // A reply-list failure is shown as a list item below the focused message instead
                // of replacing the whole screen.
                item { reviewDetailsErrorItem(context = context) }
            }
        }
    }
}
