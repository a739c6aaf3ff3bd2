/*
 * Draws one review message as a Compose cell from a ReviewsMessageCellUiState. ReviewsMessageCell
 * is the entry point. It wraps everything in a clickable column and may add a byline row. Below
 * that it places the avatar beside a text column that stacks headline, sub-headline, rating,
 * content and an action bar. Each section is a private composable that is handed one slice of the
 * state and only reads it. Taps and long presses go to callbacks on the state, and the timestamp
 * goes to the byline or the headline depending on the byline.
 */
package com.nordetia.android.reviews.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.nordetia.android.R
import com.nordetia.android.ui.SproutTheme
import com.nordetia.android.ui.component.avatar.networkprofileavatar.NetworkProfileAvatar
import com.nordetia.android.ui.component.avatar.networkprofileavatar.NetworkProfileAvatarSize
import com.nordetia.android.ui.dimension

/**
 * combinedClickable needs the ExperimentalFoundationApi opt-in. It makes the whole cell one target
 * for both click and long click.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ReviewsMessageCell(state: ReviewsMessageCellUiState, modifier: Modifier = Modifier) {
    // Padding comes before combinedClickable in the chain, so the clickable area is the region
    // inside the vertical padding, not the padding itself.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = MaterialTheme.dimension.eight)
            .combinedClickable(onLongClick = { state.onLongClick() }, onClick = { state.onClick() }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The byline row is drawn only when byline is non-null. It also receives the timestamp,
        // which then sits opposite the byline text.
        state.byline?.let {
            ReviewsMessageByline(
                it, state.timestamp
            )
        }

        Row (
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The top padding of dimension.five shifts the avatar down relative to the text column
            // beside it. Its X_LARGE size is fixed, and its optional badge comes from
            // avatarUiState.
            Column(modifier = Modifier
                .padding(top = MaterialTheme.dimension.five)) {
                NetworkProfileAvatar(
                    avatarUri = state.avatarUiState.avatarUri,
                    size = NetworkProfileAvatarSize.X_LARGE,
                    badgeIcon = state.avatarUiState.badgeImageRes,
                )
            }
            // weight(1f) gives this column all the width the avatar leaves, so long text wraps or
            // is cut off instead of pushing the avatar. spacedBy adds dimension.four between the
            // sections that actually emit content, so a null section leaves no extra gap.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = MaterialTheme.dimension.twelve),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.dimension.four),
                horizontalAlignment = Alignment.Start,
            ) {
                // The timestamp moves to the headline only when there is no byline showing it
                ReviewsMessageHeadline(
                    state.headlineState, state.timestamp.takeUnless { state.byline?.isNotBlank() == true }
                )
                // The sub-headline and rating sections take nullable states and emit nothing for
                // null. The content section always draws at least its body.
                ReviewsMessageCellSubHeadline(
                    state.subHeadlineState,
                )
                ReviewsMessageRatingSection(
                    state.ratingState,
                )
                ReviewsMessageContent(
                    state.contentState
                )
                // The action bar takes no state, so it is identical for every message.
                ReviewsMessageInlineActions()
            }
        }
    }
}

/**
 * The byline text takes weight(1f), so it fills the row and pushes the timestamp, which keeps its
 * natural width, to the right end.
 */
@Composable
private fun ReviewsMessageByline(string: AnnotatedString, timestamp: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = MaterialTheme.dimension.four),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = string,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.secondary,
            style = MaterialTheme.typography.bodySmall,
        )
        Text(
            text = timestamp,
            color = MaterialTheme.colorScheme.secondaryContainer,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * If byline is null, this gets the timestamp and shows it at the right edge. If byline is a
 * non-blank string, it gets null and draws no timestamp.
 */
@Composable
private fun ReviewsMessageHeadline(state: ReviewsMessageCellLabelUiState, timestamp: String?) {
    Row(
        modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically,
    ) {
        // The primary text has no weight or line limit, so it is measured first and takes the
        // width it needs.
        Text(
            text = state.primaryText,
            modifier = Modifier.padding(end = MaterialTheme.dimension.four),
            color = MaterialTheme.colorScheme.secondary,
            style = MaterialTheme.typography.titleMedium
        )
        // The secondary text is optional and limited to one line. It is cut off with an ellipsis
        // when it runs past the width left after the primary text.
        state.secondaryText?.let {
            Text(
                text = it,
                color = MaterialTheme.colorScheme.secondaryContainer,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // Only the timestamp carries weight(1f) plus TextAlign.End, so it fills the leftover width
        // and its text lands flush right. Without a timestamp the headline texts stay
        // left-aligned.
        timestamp?.let {
            Text(
                text = it,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.secondaryContainer,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * For a null state this draws nothing. Both texts use the outline colour, and only the secondary
 * one is cut to a single line.
 */
@Composable
private fun ReviewsMessageCellSubHeadline(state: ReviewsMessageCellLabelUiState?) {
    state?.let { nonNullState ->
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = nonNullState.primaryText,
                modifier = Modifier.padding(end = MaterialTheme.dimension.four),
                color = MaterialTheme.colorScheme.outline,
            )
            nonNullState.secondaryText?.let {
                Text(
                    text = it,
                    color = MaterialTheme.colorScheme.outline,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * When the state is present, the rating image is always shown. The text beside it appears only if
 * ratingStringRes is non-null.
 */
@Composable
private fun ReviewsMessageRatingSection(state: ReviewsMessageCellRatingUiState?) {
    state?.let { nonNullState ->
        Row(
            verticalAlignment = Alignment.Top
        ) {
            Image(painter = painterResource(id = nonNullState.ratingImageRes), contentDescription = "")
            nonNullState.ratingStringRes?.let {
                // The resource string and a trailing space are bold, and the secondary text
                // follows in normal weight. For example, a label "Positive" with secondary text
                // "4.5" shows "Positive 4.5" with only the first word bold.
                val annotatedString = buildAnnotatedString {
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(stringResource(it) + " ")
                    }
                    // When ratingSecondaryText is null, the line is just the bold label and its
                    // trailing space.
                    nonNullState.ratingSecondaryText?.let { append(it) }
                }

                Text(
                    text = annotatedString,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * The title is optional. The body is always drawn, so an empty body still takes up its line and
 * padding.
 */
@Composable
private fun ReviewsMessageContent(state: ReviewsMessageCellContentState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        state.title?.let {
            Text(
                text = it,
                modifier = Modifier.padding(bottom = MaterialTheme.dimension.four),
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.labelLarge
            )
        }
        // The body is capped at five lines with an ellipsis. Its bottom padding of
        // dimension.twelve separates it from the action bar.
        Text(
            text = state.body,
            modifier = Modifier.padding(bottom = MaterialTheme.dimension.twelve),
            color = MaterialTheme.colorScheme.secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 5,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * Box stacks its children, so the text below is drawn on top of the icon row, centred over it.
 */
@Composable
private fun ReviewsMessageInlineActions() {

    Box(modifier = Modifier.fillMaxWidth()) {
        // SpaceBetween puts the first and last icons at the row's edges and spreads the others
        // evenly between them. The icons have no click modifiers of their own, so taps on them
        // reach the cell's click handlers.
        Row(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_reply2_unfilled),
                contentDescription = stringResource(id = R.string.post_action_reply_content_description)
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_pushpin_unfilled),
                contentDescription = stringResource(id = R.string.post_action_overflow_content_description)
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_tag_unfilled),
                contentDescription = stringResource(id = R.string.post_action_overflow_content_description)
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_complete_unfilled),
                contentDescription = stringResource(id = R.string.post_action_overflow_content_description)
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_more_horizontal),
                contentDescription = stringResource(id = R.string.post_action_overflow_content_description)
            )
        }
        Text(
            "Placeholder Placeholder Placeholder",
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
        )
    }
}

/**
 * PreviewParameter makes the tooling render one preview for each state that
 * ReviewsMessageCellParameterProvider supplies.
 */
@Preview
@Composable
private fun ReviewsMessageCellPreview(
    @PreviewParameter(ReviewsMessageCellParameterProvider::class)
    state: ReviewsMessageCellUiState
) {
    SproutTheme {
        ReviewsMessageCell(state)
    }
}


/**
 * This wraps ReviewTopLevelCardPreviews in SproutTheme so it draws with the same theme as the
 * single-cell preview.
 */
@Preview
@Composable
private fun ReviewsMessageListPreview() {
    SproutTheme {
        ReviewTopLevelCardPreviews()
    }
}
