/*
 * Renders one review message on the details screen from a single ReviewDetailsMessageState,
 * stacked in one column. The order is a header row, an optional byline, rating and title, then the
 * body, optional image attachments and an inline actions list. Each optional section appears only
 * when its state field is non-null; the header, body and actions are always composed. Small
 * private text composables format the byline, rating line, title and body with colors and styles
 * from ReviewMessageDefaults. The preview feeds states from a parameter provider.
 */
package com.nordetia.android.reviews.details.ui.component

import androidx.compose.foundation.background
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.designsystem.foundation.spacing
import com.nordetia.android.designsystem.pattern.inlineActions.InlineActionsList
import com.nordetia.android.reviews.common.ui.component.ReviewMessageDefaults
import com.nordetia.android.reviews.common.ui.component.ReviewNetworkProfileAvatar
import com.nordetia.android.reviews.common.ui.component.ReviewRating
import com.nordetia.android.reviews.common.ui.component.ReviewTimestamp
import com.nordetia.android.reviews.common.ui.drawFocusBarOnTop
import com.nordetia.android.reviews.details.ui.models.ReviewDetailsMessageState

@Composable
fun ReviewDetailsMessage(
    state: ReviewDetailsMessageState,
    modifier: Modifier = Modifier
) {
    // Background sits before the vertical padding in the chain, so the surface color also fills
    // the gutter band above and below the content; putting padding first would leave that band
    // unpainted.
    Column(
        modifier = modifier
            .drawFocusBarOnTop()
            .background(MaterialTheme.colorScheme.surface)
            .padding(vertical = MaterialTheme.spacing.gutter)
    ) {
        // The header's bottom padding of eight is the only gap above the next section, because the
        // byline, rating and title below add only horizontal padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = MaterialTheme.dimension.eight,
                    start = MaterialTheme.spacing.gutter,
                    end = MaterialTheme.spacing.gutter
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ReviewNetworkProfileAvatar(
                avatarState = state.avatar,
                modifier = Modifier.padding(end = MaterialTheme.dimension.eight)
            )

            // Weight 1 gives the author whatever width remains after the avatar and timestamp are
            // measured, so a long name is cut short instead of pushing the timestamp out of the
            // row.
            ReviewDetailsAuthor(
                author = state.author,
                modifier = Modifier.weight(weight = 1f)
            )

            ReviewTimestamp(
                timestamp = state.timestamp,
                modifier = Modifier.padding(start = MaterialTheme.dimension.eight)
            )
        }

        // A null recipientByline omits the byline entirely rather than drawing an empty line.
        state.recipientByline?.let { byline ->
            ReviewDetailsByline(
                name = byline,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.gutter)
            )
        }

        state.rating?.let { rating ->
            ReviewRating(
                state = rating,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.gutter),
            ) {
                // The rating line is composed inside ReviewRating's content lambda and only when a
                // string resource is set; with no resource, the lambda emits nothing.
                rating.ratingStringRes?.let {
                    val ratingText = stringResource(it)
                    // A null secondary text becomes an empty string here, so the rating line still
                    // renders.
                    ReviewDetailsRatingText(
                        ratingText = ratingText,
                        secondaryText = rating.ratingSecondaryText.orEmpty(),
                    )
                }
            }
        }

        state.title?.let { title ->
            ReviewDetailsTitle(
                title = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.gutter)
            )
        }

        // Unlike the title, the body is not forced to full width; its bottom padding of eight sits
        // between it and the attachments or actions.
        ReviewDetailsBody(
            body = state.body,
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.gutter)
                .padding(bottom = MaterialTheme.dimension.eight)
        )

        // Only start padding is applied, so the carousel is inset from the start gutter but
        // reaches the end edge.
        state.attachments?.let { images ->
            ReviewImageCarousel(
                attachments = images,
                onAttachedImageTapped = { state.onAttachedImageTapped(it) },
                modifier = Modifier
                    .padding(start = MaterialTheme.spacing.gutter)
                    .padding(vertical = MaterialTheme.dimension.eight)
            )
        }

        InlineActionsList(
            inlineActionsListState = state.actions,
            messageGuid = state.messageGuid,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.gutter),
        )
    }
}

@Composable
fun ReviewDetailsAuthor(author: String, modifier: Modifier = Modifier) {
    // One line with an ellipsis pairs with the weight given to the author in the header row.
    Text(
        text = author,
        modifier = modifier,
        color = ReviewMessageDefaults.reviewerNameTextColor,
        style = ReviewMessageDefaults.reviewerNameTextStyle,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

@Composable
private fun ReviewDetailsByline(name: String, modifier: Modifier = Modifier) {
    // The name is passed as a format argument to the byline string resource, so the wording and
    // where the name appears come from that resource.
    val countText = stringResource(ReviewMessageDefaults.bylineDynamicStringRes, name)
    Text(
        text = countText,
        modifier = modifier,
        color = ReviewMessageDefaults.bylineTextColor,
        style = ReviewMessageDefaults.bylineTextStyle,
    )
}

@Composable
private fun ReviewDetailsRatingText(ratingText: String, secondaryText: String) {
    // Label and secondary text are joined by one space. For example, "Great" with no secondary
    // text shows as "Great " with a trailing space.
    Text(
        text = "$ratingText $secondaryText",
        color = ReviewMessageDefaults.ratingTextColor,
        style = ReviewMessageDefaults.ratingTextStyle,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

@Composable
private fun ReviewDetailsTitle(title: String, modifier: Modifier = Modifier) {
    // The title has no line limit, so long titles wrap over as many lines as needed.
    Text(
        text = title,
        modifier = modifier,
        style = ReviewMessageDefaults.titleTextStyle,
    )
}

@Composable
private fun ReviewDetailsBody(body: String, modifier: Modifier = Modifier) {
    Text(
        text = body,
        modifier = modifier,
        style = ReviewMessageDefaults.bodyTextStyle,
    )
}

/**
 * The preview renders once for each state supplied by ReviewDetailsMessageParameterProvider,
 * wrapped in SproutTheme.
 */
@Preview(showBackground = true)
@Composable
private fun ReviewDetailsMessagePreview(
    @PreviewParameter(ReviewDetailsMessageParameterProvider::class) state: ReviewDetailsMessageState,
) {
    SproutTheme {
        ReviewDetailsMessage(state = state)
    }
}
