/*
 * Renders one review as a clickable list row: a header with avatar, author and timestamp, then the
 * optional byline, rating and title, the body, and the inline actions. ReviewsListMessage reads
 * everything from a ReviewsListMessageState, including the click and long-click callbacks, and
 * hands each piece to a small private Text helper styled through ReviewMessageDefaults. Each
 * optional part is skipped when its state value is null, so missing data removes that line instead
 * of leaving a blank slot. A light and dark preview feeds sample states through the same
 * composable.
 */
package com.nordetia.android.reviews.list.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.designsystem.foundation.spacing
import com.nordetia.android.designsystem.pattern.inlineActions.InlineActionsList
import com.nordetia.android.reviews.common.ui.component.ReviewMessageDefaults
import com.nordetia.android.reviews.common.ui.component.ReviewNetworkProfileAvatar
import com.nordetia.android.reviews.common.ui.component.ReviewRating
import com.nordetia.android.reviews.common.ui.component.ReviewTimestamp
import com.nordetia.android.reviews.list.ui.models.ReviewsListMessageState

/**
 * Displays a message following the pattern required for a review message list item within the
 * reviews list screen.
 *
 * @param modifier [Modifier]
 * @param highlighted If the message should be highlighted, such as when it is selected.
 * @param showActions See [InlineActionsList].
 * @param state [ReviewsListMessageState]
 */
@Composable
fun ReviewsListMessage(
    state: ReviewsListMessageState,
    highlighted: Boolean,
    showActions: Boolean,
    modifier: Modifier = Modifier,
) {
    // Highlighting only swaps the container color: tertiaryContainer when true, surface otherwise.
    // Size and layout stay the same.
    val containerColor = if (highlighted) {
        MaterialTheme.colorScheme.tertiaryContainer
    } else {
        MaterialTheme.colorScheme.surface
    }

    // Modifier order matters here. The caller's modifier comes first, then the click handling,
    // then the background, then the gutter padding. Because padding is applied last, the gutter
    // lies inside the colored, clickable area rather than outside it.
    Column(
        modifier
            .combinedClickable(
                onLongClick = { state.onLongClick() },
                onClick = { state.onClick() },
            )
            .background(containerColor)
            .padding(MaterialTheme.spacing.gutter),
    ) {
        // The bottom padding of eight separates the header from the content column below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = MaterialTheme.dimension.eight),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ReviewNetworkProfileAvatar(
                avatarState = state.avatar,
                modifier = Modifier.padding(end = MaterialTheme.dimension.eight),
            )

            // weight(1f) gives the author whatever width the avatar and timestamp leave, which
            // pins the timestamp to the end. A long name is cut to one ellipsized line instead of
            // pushing the timestamp out.
            ReviewListAuthor(
                author = state.author,
                modifier = Modifier.weight(1f),
            )

            ReviewTimestamp(
                timestamp = state.timestamp,
                modifier = Modifier.padding(start = MaterialTheme.dimension.eight),
            )
        }

        Column(Modifier.fillMaxWidth()) {
            // Byline, rating and title are each drawn only when non-null. The body and actions
            // below are always drawn.
            state.recipientByline?.let { byline ->
                ReviewsListByline(byline = byline)
            }

            // The rating text is added only when ratingStringRes is non-null. A null secondary
            // text becomes an empty string, so a resolved label of "Excellent" would render as
            // "Excellent " with a trailing space.
            state.rating?.let { rating ->
                ReviewRating(
                    state = rating,
                    content = {
                        rating.ratingStringRes?.let { ratingRes ->
                            ReviewListRatingText(
                                ratingText = stringResource(ratingRes),
                                secondaryText = rating.ratingSecondaryText ?: "",
                            )
                        }
                    },
                )
            }

            state.title?.let { title ->
                ReviewListTitle(title = title)
            }

            ReviewsListBody(
                body = state.body,
                modifier = Modifier.padding(bottom = MaterialTheme.dimension.eight),
            )

            // Actions are always laid out, even when showActions is false; the flag only controls
            // whether they are disabled, so the item height does not change as actions toggle.
            InlineActionsList(
                inlineActionsListState = state.actions,
                messageGuid = state.messageGuid,
                disabled = !showActions,
            )
        }
    }
}

@Composable
private fun ReviewListAuthor(
    author: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = author,
        modifier = modifier,
        color = ReviewMessageDefaults.reviewerNameTextColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = ReviewMessageDefaults.reviewerNameTextStyle,
    )
}

@Composable
private fun ReviewsListByline(byline: String) {
    // The byline is passed as the format argument of a shared string resource, so the surrounding
    // wording comes from that resource.
    Text(
        text = stringResource(
            id = ReviewMessageDefaults.bylineDynamicStringRes,
            byline,
        ),
        color = ReviewMessageDefaults.bylineTextColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = ReviewMessageDefaults.bylineTextStyle,
    )
}

@Composable
private fun ReviewListRatingText(
    ratingText: String,
    secondaryText: String,
) {
    // Both parts are joined with a single space and kept to one ellipsized line.
    Text(
        text = "$ratingText $secondaryText",
        color = ReviewMessageDefaults.ratingTextColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = ReviewMessageDefaults.ratingTextStyle,
    )
}

@Composable
private fun ReviewListTitle(title: String) {
    Text(
        text = title,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = ReviewMessageDefaults.titleTextStyle,
    )
}

@Composable
private fun ReviewsListBody(
    body: String,
    modifier: Modifier = Modifier
) {
    // The body is the only text here allowed more than one line. It is capped at five lines, with
    // an ellipsis after that.
    Text(
        text = body,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 5,
        style = ReviewMessageDefaults.bodyTextStyle,
    )
}

@PreviewLightDark
@Composable
private fun ReviewsListMessagePreview(
    @PreviewParameter(ReviewsListMessageParameterProvider::class) state: ReviewsListMessageState,
) {
    // Each state from ReviewsListMessageParameterProvider renders inside SproutTheme with
    // highlighting off and actions disabled, in both light and dark modes.
    SproutTheme {
        ReviewsListMessage(
            state = state,
            highlighted = false,
            showActions = false,
        )
    }
}
