/*
 * Supplies six fixed sample states of a review message cell for Compose previews, where the
 * tooling renders one preview per value in the order listed. Each sample fills the required fields
 * of ReviewsMessageCellUiState and varies the optional ones so their layouts can be compared. One
 * sample adds a rating string resource with secondary text, one adds a content title, two add a
 * sub-headline, three add a bold-and-plain byline, and one passes a null rating. Timestamps are
 * passed as ready-made strings and shown as given, so spacing differences such as "1 mo" and "1mo"
 * appear exactly as written. Every click and long-click handler is an empty lambda, so tapping a
 * preview does nothing.
 */
package com.nordetia.android.reviews.ui

import android.net.Uri
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.nordetia.android.R

/**
 * A composable preview parameter that names this provider class receives each element of values in
 * turn, and each element yields a separate rendered preview.
 */
class ReviewsMessageCellParameterProvider : PreviewParameterProvider<ReviewsMessageCellUiState> {
    /**
     * The sequence is built once, when the provider is constructed, and the preview tooling
     * iterates it. Adding, removing or reordering entries changes which previews appear and in
     * what order.
     */
    override val values: Sequence<ReviewsMessageCellUiState> = sequenceOf(
            ReviewsMessageCellUiState(
                "3wks",
                ReviewsMessageCellAvatarUiState(
                    avatarUri = Uri.parse(""),
                    badgeImageRes = R.drawable.ic_yelp_circle_no_padding
                ),
                headlineState = ReviewsMessageCellLabelUiState(
                    primaryText = "Ash Ketchum"
                ),
                ratingState = ReviewsMessageCellRatingUiState(
                    ratingImageRes = R.drawable.yelp_one
                ),
                contentState = ReviewsMessageCellContentState(
                    body = "Visited Lavender Town and all I got was existential dread and ghostly chills. The music is great if you enjoy never sleeping again. Thanks for the nightmares, Lavender Town. \uD83D\uDC7B"
                ),
                onClick = {  },
                onLongClick = {  },
                byline = androidx.compose.ui.text.buildAnnotatedString {
                    // withStyle applies the bold span only to text appended inside its block and
                    // pops the style when the block ends. That is why the venue name is bold and
                    // the text after it stays at normal weight.
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        // The trailing space sits inside the bold span and is the only separator
                        // from the plain text that follows. Without it the byline would read
                        // "Lavender Town Gym123 Pokémon Tower".
                        append("Lavender Town Gym ")
                    }

                    // This text is appended after the style is popped, so it takes the cell's
                    // default weight.
                    append("123 Pokémon Tower")
                },
            ),
            ReviewsMessageCellUiState(
                "12 hrs",
                ReviewsMessageCellAvatarUiState(
                    avatarUri = Uri.parse(""),
                    badgeImageRes = R.drawable.ic_facebook_circle_no_padding
                ),
                headlineState = ReviewsMessageCellLabelUiState(
                    primaryText = "Han Solo",
                    secondaryText = "Smuggler"
                ),
                ratingState = ReviewsMessageCellRatingUiState(
                    ratingImageRes = R.drawable.ic_does_not_recommend_filled,
                    ratingStringRes = R.string.does_not_recommend,
                    ratingSecondaryText = "Mos Eisley Cantina"
                ),
                contentState = ReviewsMessageCellContentState(
                    body = "If you enjoy shady deals and getting stared down by bounty hunters, this is your spot. Drinks are watered down and the band never stops playing that one song. \uD83D\uDE44\uD83C\uDF78"
                ),
                onClick = {  },
                onLongClick = {  }
            ),
            ReviewsMessageCellUiState(
                "1 mo",
                ReviewsMessageCellAvatarUiState(
                    avatarUri = Uri.parse(""),
                    badgeImageRes = R.drawable.ic_tripadvisor_circle_no_padding
                ),
                headlineState = ReviewsMessageCellLabelUiState(
                    primaryText = "Jon Snow"
                ),
                ratingState = ReviewsMessageCellRatingUiState(
                    ratingImageRes = R.drawable.tripadvisor_three
                ),
                contentState = ReviewsMessageCellContentState(
                    title = "A Cold Reception for a Brooding King",
                    body = "Winterfell Great Hall is cold and drafty, but it has a certain rugged charm. The food is hearty, if not a bit plain. Perfect for brooding over your destiny. ❄\uFE0F\uD83D\uDDE1\uFE0F"
                ),
                onClick = {  },
                onLongClick = {  },
                subHeadlineState = ReviewsMessageCellLabelUiState(
                    primaryText = "Winterfell Great Hall",
                    secondaryText = "The North"
                )
            ),
            ReviewsMessageCellUiState(
                "1 mo",
                ReviewsMessageCellAvatarUiState(
                    avatarUri = Uri.parse(""),
                    badgeImageRes = R.drawable.ic_google_my_business_circle_no_padding
                ),
                headlineState = ReviewsMessageCellLabelUiState(
                    primaryText = "Arya Stark",
                    secondaryText = "Faceless Assassin"
                ),
                ratingState = ReviewsMessageCellRatingUiState(
                    ratingImageRes = R.drawable.google_my_business_four
                ),
                contentState = ReviewsMessageCellContentState(
                    body = "The House of Black and White is a fascinating place for those seeking to master disguise and stealth. It's dark and mysterious, but not exactly welcoming. Ideal for honing one's craft. \uD83C\uDFAD\uD83D\uDDE1\uFE0F"
                ),
                onClick = {  },
                onLongClick = {  },
                subHeadlineState = ReviewsMessageCellLabelUiState(
                    primaryText = "The House of Black and White"
                )
            ),
            ReviewsMessageCellUiState(
                "16 yrs",
                ReviewsMessageCellAvatarUiState(
                    avatarUri = Uri.parse(""),
                    badgeImageRes = R.drawable.ic_yelp_circle_no_padding
                ),
                headlineState = ReviewsMessageCellLabelUiState(
                    primaryText = "Kratos",
                    secondaryText = "God of War"
                ),
                ratingState = ReviewsMessageCellRatingUiState(
                    ratingImageRes = R.drawable.yelp_five
                ),
                contentState = ReviewsMessageCellContentState(
                    body = "Midgard is a land of true challenge and epic battles. The Norse gods and creatures are formidable foes, and the landscapes are as harsh as they are breathtaking. A warrior’s paradise. ⚔\uFE0F❄\uFE0F"
                ),
                onClick = { },
                onLongClick = {  },
                byline =  androidx.compose.ui.text.buildAnnotatedString {
                    // Same pattern as the first byline: the bold span covers only the name and its
                    // trailing space.
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        append("Midgard ")
                    }

                    // This text is outside the bold block, so it renders at normal weight.
                    append("Norse Realms")
                },
            ),
            ReviewsMessageCellUiState(
                "1mo",
                ReviewsMessageCellAvatarUiState(
                    avatarUri = Uri.parse(""),
                    badgeImageRes = R.drawable.ic_yelp_circle_no_padding
                ),
                headlineState = ReviewsMessageCellLabelUiState(
                    primaryText = "Gollum",
                    secondaryText = "Ring Bearer"
                ),
                ratingState = null,
                contentState = ReviewsMessageCellContentState(
                    body = "Dark, damp, and full of hiding places. Perfect for those who like solitude and the sound of dripping water. Not much food, but plenty of precious hiding spots. \uD83D\uDDFB\uD83D\uDC8D"
                ),
                onClick = { },
                onLongClick = {  },
                byline =  androidx.compose.ui.text.buildAnnotatedString {
                    // This byline belongs to the only sample with a null rating, so the preview
                    // shows how a byline lays out when no rating row is present.
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        append("Misty Mountains ")
                    }

                    // The plain-weight part is appended after the bold block has closed.
                    append("Middle-earth")
                },
            )
        )
}
